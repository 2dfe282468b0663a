/*
 * Provides device-dependent values: per-package flag overrides read from a private text file on
 * debug-signed builds, the device's two-letter country code, a fixed table of countries with
 * dialling codes, and a private directory under the app's files dir. Only the context passed to
 * the constructor is stored. getCountryIso chains the SIM, network and locale getters, and each
 * getter catches its own errors and returns null. supply() loosens StrictMode disk rules only
 * while it reads the file and restores the caller's policy in a finally block. No method caches
 * its result, so every call does its work again.
 */
package app.countrycode

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import wa.online.tracker.familog.R
import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode

// every kind is set up the same way, only the context is kept
class DeviceCountryProvider(val context: Context, kind: Int) : ValueSupplier {

    // Reads flag overrides from the hermetic overrides file, only on eng/userdebug builds signed with dev or test keys
    override fun supply(): Any {
        // Only this local copy is swapped for a device-protected context, so the context property
        // itself is never replaced.
        var storageContext = context
        // reading the field initialises FlagStore
        val lock = FlagStore.lock
        // Build.TYPE and Build.TAGS are read once here so the whole check below runs against one
        // snapshot of the values.
        val buildType = Build.TYPE
        val buildTags = Build.TAGS
        // Because && binds tighter than ||, the check reads as (type is neither eng nor userdebug)
        // or (tags name neither dev-keys nor test-keys). For example, TYPE "user" is rejected
        // whatever the tags are, and TYPE "userdebug" with TAGS "release-keys" is rejected too.
        val result: Any = if (buildType != "eng" && buildType != "userdebug" ||
            !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")
        ) {
            // On any other build no file is opened and StrictMode is never changed, so this branch
            // costs nothing beyond the two Build reads.
            MaybeAbsent.INSTANCE
        } else {
            // The switch happens only when SdkCheck.supportsDirectBoot() is true and the context
            // is not already device-protected. Device-protected storage can be read before the
            // user first unlocks the device.
            if (SdkCheck.supportsDirectBoot() && !storageContext.isDeviceProtectedStorage) {
                storageContext = storageContext.createDeviceProtectedStorageContext()
            }
            // allowThreadDiskReads returns the policy that was in force before this call. That
            // saved policy, not the loosened one, is what the finally block puts back.
            val policy = StrictMode.allowThreadDiskReads()
            try {
                // The return value is dropped on purpose. The original policy was already saved on
                // the previous line, and saving it here would capture the reads-allowed policy
                // instead.
                StrictMode.allowThreadDiskWrites()
                // file ends up null only when getDir throws. A missing overrides.txt still gives a
                // File object, and the exists() check below catches that case.
                val file: File? = try {
                    // getDir creates the directory when it is missing.
                    // A RuntimeException here is logged and treated the same as a missing file.
                    File(storageContext.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt")
                } catch (e: RuntimeException) {
                    // The exception is logged with its stack trace and then swallowed, so a
                    // storage failure makes the result absent instead of crashing the caller.
                    Log.e("HermeticFileOverrides", "no data dir", e)
                    null
                }
                // Three outcomes fold into two: a null File and a file that does not exist both
                // give absent, and only an existing file is wrapped.
                val overridesFile: Maybe<*> = if (file == null) {
                    MaybeAbsent.INSTANCE
                } else if (file.exists()) {
                    MaybePresent(file)
                } else {
                    MaybeAbsent.INSTANCE
                }
                // From here on the only MaybePresent ever built wraps a File, which is why the
                // cast on the next line holds.
                if (overridesFile.isPresent()) {
                    val overridesPath = overridesFile.get() as File
                    // overrides receives the parsed map, or the block throws. No partial map ever
                    // escapes this expression.
                    val overrides = try {
                        // No charset is given, so bytes are decoded with the platform default
                        // charset. If the file was deleted after the exists() check,
                        // FileInputStream throws FileNotFoundException, which is an IOException
                        // and ends up wrapped below.
                        val reader = BufferedReader(InputStreamReader(FileInputStream(overridesPath)))
                        // This inner try closes the reader on any Throwable and rethrows. A
                        // failure from close is attached as suppressed, so the parse error stays
                        // the primary exception.
                        val parsed = try {
                            // The outer key is the package name and the inner map goes from flag
                            // name to decoded value. A later line for the same package and flag
                            // overwrites an earlier one.
                            val overridesByPackage = HashMap<String, MutableMap<String, String>>()
                            // decoded values are cached so repeated values share one instance
                            val decodedValues = HashMap<String, String>()
                            // The loop ends only when readLine returns null at end of file. An
                            // empty file therefore gives an empty map wrapped as present, not an
                            // absent result.
                            while (true) {
                                val line = reader.readLine() ?: break
                                // limit = 3 keeps every space after the second one inside the
                                // value. For example, "pkg flag a b c" splits into "pkg", "flag"
                                // and "a b c". A line such as "pkg  v" with two adjacent spaces
                                // gives three parts, one of them an empty flag name, and is
                                // accepted.
                                val parts = line.split(" ", limit = 3)
                                if (parts.size != 3) {
                                    // Bad lines are logged in full and skipped. An empty line
                                    // splits into a single part and lands here too, and a skipped
                                    // line never stops the parse.
                                    Log.e("HermeticFileOverrides", "Invalid: $line")
                                    continue
                                }
                                // The package name is copied into a new String but not
                                // URI-decoded, so a percent sign in it stays literal, unlike in
                                // the flag name and value.
                                val packageName = String(parts[0].toCharArray())
                                // Uri.decode turns %XX escapes into characters. For example,
                                // "my%20flag" becomes "my flag", which lets a name contain a space
                                // that would otherwise split the line.
                                val flagName = Uri.decode(String(parts[1].toCharArray()))
                                // The cache is keyed by the raw, still-encoded text. When a value
                                // repeats, the earlier decoded instance is reused and decoding is
                                // skipped.
                                var flagValue = decodedValues[parts[2]]
                                if (flagValue == null) {
                                    val rawValue = String(parts[2].toCharArray())
                                    val decoded: String = Uri.decode(rawValue)
                                    // Decoded values under 1024 characters are always cached.
                                    // Longer ones are cached only when decode handed back the very
                                    // same instance (reference equality), so a long value that
                                    // decoding rebuilt is not kept a second time by the cache.
                                    if (decoded.length < 1024 || decoded === rawValue) {
                                        decodedValues[rawValue] = decoded
                                    }
                                    // A value too long to cache is still used for this line. Only
                                    // the caching is skipped, and the next line with the same raw
                                    // text decodes it again.
                                    flagValue = decoded
                                }
                                // The inner map is created the first time a package appears. That
                                // is why the !! on the put below cannot see null.
                                if (!overridesByPackage.containsKey(packageName)) {
                                    overridesByPackage[packageName] = HashMap()
                                }
                                overridesByPackage[packageName]!!.put(flagName, flagValue)
                            }
                            // This is logged once per successful parse, after the last line has
                            // been read and before the reader is closed.
                            Log.i("HermeticFileOverrides", "Parsed $overridesPath")
                            // The finished map, with every package and flag seen in the file,
                            // becomes the value of parsed.
                            HermeticOverrides(overridesByPackage)
                        } catch (e: Throwable) {
                            try {
                                reader.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            // The original exception type is kept. IOExceptions are then wrapped
                            // by the outer catch, and any other Throwable passes through supply()
                            // unchanged.
                            throw e
                        }
                        // This is the close on the success path. An IOException thrown here also
                        // reaches the wrapping catch below.
                        reader.close()
                        parsed
                    } catch (e: IOException) {
                        // Any IOException from opening, reading or closing is rethrown unchecked,
                        // so supply() either returns a full result or throws.
                        throw RuntimeException(e)
                    }
                    // On a debug-signed build with a readable file, the result is a present
                    // wrapper around the parsed overrides.
                    MaybePresent(overrides)
                } else {
                    // This is reached when getDir failed or overrides.txt does not exist.
                    MaybeAbsent.INSTANCE
                }
            } finally {
                // This runs on both the normal return and a throw, so the thread's StrictMode
                // policy is always restored after the relaxed read.
                StrictMode.setThreadPolicy(policy)
            }
        }
        // result is either MaybeAbsent.INSTANCE or a MaybePresent holding the parsed overrides,
        // and callers must cast it from Any.
        return result
    }

    /**
     * The sources are tried in order: SIM, then network, then locale. A source that gives null or
     * an empty string moves on to the next.
     * TelephonyManager reports lower-case codes while Locale.getCountry is upper-case, so compare
     * with the keys of getCountryCodes ignoring case.
     */
    fun getCountryIso(): String? =
        getSimCountry(context)?.ifEmpty { null }
            ?: getNetworkCountry(context)?.ifEmpty { null }
            ?: getLocaleCountry(context)

    /**
     * The TelephonyManager is looked up on every call. If the service is missing, the cast to the
     * non-null type throws, and the catch turns that into null.
     */
    fun getSimCountry(context: Context): String? = try {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // simCountryIso is an empty string when no SIM is readable. getCountryIso treats empty the
        // same as null and moves on to the network.
        telephonyManager.simCountryIso
    } catch (e: Exception) {
        // The stack trace goes only to standard error, so callers see nothing but the null result.
        e.printStackTrace()
        null
    }

    /**
     * This uses the same lookup and error handling as getSimCountry, but reads the code of the
     * network the device is registered on.
     */
    fun getNetworkCountry(context: Context): String? = try {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // This can be empty when no network is registered, for example with the radio off.
        // getCountryIso then falls back to the locale.
        telephonyManager.networkCountryIso
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * This is the last fallback in getCountryIso. Its empty result is passed through as is,
     * because that chain applies ifEmpty only to the first two sources.
     */
    fun getLocaleCountry(context: Context): String? = try {
        // This reads the primary locale of the current configuration. A language-only locale such
        // as "en" has an empty country, so getCountryIso returns "" rather than null.
        context.resources.configuration.locale.country
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Each call builds a new mutable list in the order of the add calls. The second field is not unique: "1" is shared by many
     * entries such as "us", "ca" and "jm", "7" by "kz" and "ru", and "44" by "gb", "im" and "je".
     * A lookup by dialling code can therefore match several countries, and code that picks the
     * first match gets the one earliest in this list.
     */
    fun getCountryCodes(): List<CountryCode> {
        // The list is built fresh on every call, so callers that look up often may want to keep
        // the result.
        val countryCodes = mutableListOf<CountryCode>()
        // The fields are the lower-case ISO code, the dialling code without a plus sign, a string
        // resource id for the display name, and a plain string. The fourth field is ordinary text,
        // so entries holding "R.drawable.ic_compare" are literal strings, not resource references.
        countryCodes.add(CountryCode("ad", "376", R.string.country_andorra_name, "045_andorra"))
        countryCodes.add(CountryCode("ae", "971", R.string.country_united_arab_emirates_name, "151_united_arab_emirates"))
        countryCodes.add(CountryCode("af", "93", R.string.country_afghanistan_name, "111_afghanistan"))
        // This is the first entry with dialling code "1", so a lookup by "1" that picks the first
        // match returns this entry, not the "us" entry much further down.
        countryCodes.add(CountryCode("ag", "1", R.string.country_antigua_and_barbuda_name, "75_antigua_and_barbuda"))
        countryCodes.add(CountryCode("ai", "1", R.string.country_anguilla_name, "025_anguilla"))
        countryCodes.add(CountryCode("al", "355", R.string.country_albania_name, "099_albania"))
        countryCodes.add(CountryCode("am", "374", R.string.country_armenia_name, "108_armenia"))
        countryCodes.add(CountryCode("ao", "244", R.string.country_angola_name, "17_angola"))
        // "672" is shared with the "nf" entry further down. This entry comes first, so it wins a
        // first-match lookup by that code.
        countryCodes.add(CountryCode("aq", "672", R.string.country_antarctica_name, "ic_compare"))
        countryCodes.add(CountryCode("ar", "54", R.string.country_argentina_name, "198_argentina"))
        countryCodes.add(CountryCode("as", "1", R.string.country_american_samoa_name, "027_american_samoa"))
        countryCodes.add(CountryCode("at", "43", R.string.country_austria_name, "003_austria"))
        // "61" is also used by "cc" and "cx" below, and a first-match lookup by "61" gets this
        // entry.
        countryCodes.add(CountryCode("au", "61", R.string.country_australia_name, "234_australia"))
        countryCodes.add(CountryCode("aw", "297", R.string.country_aruba_name, "042_aruba"))
        // "358" is shared with "fi". This entry is earlier, so a first-match lookup by "358" gives
        // this entry rather than Finland.
        countryCodes.add(CountryCode("ax", "358", R.string.country_aland_islands_name, "087_aland_islands"))
        countryCodes.add(CountryCode("az", "994", R.string.country_azerbaijan_name, "141_azerbaijan"))
        countryCodes.add(CountryCode("ba", "387", R.string.country_bosnia_and_herzegovina_name, "132_bosnia_and_herzegovina"))
        countryCodes.add(CountryCode("bb", "1", R.string.country_barbados_name, "084_barbados"))
        countryCodes.add(CountryCode("bd", "880", R.string.country_bangladesh_name, "147_bangladesh"))
        countryCodes.add(CountryCode("be", "32", R.string.country_belgium_name, "165_belgium"))
        countryCodes.add(CountryCode("bf", "226", R.string.country_burkina_faso_name, "090_burkina_faso"))
        countryCodes.add(CountryCode("bg", "359", R.string.country_bulgaria_name, "168_bulgaria"))
        countryCodes.add(CountryCode("bh", "973", R.string.country_bahrain_name, "138_bahrain"))
        countryCodes.add(CountryCode("bi", "257", R.string.country_burundi_name, "057_burundi"))
        countryCodes.add(CountryCode("bj", "229", R.string.country_benin_name, "060_benin"))
        // "590" is also held by "gp" and "mf" below, and this entry is the first match for that
        // code.
        countryCodes.add(CountryCode("bl", "590", R.string.country_saint_barthelemy_name, "079_st_barts"))
        countryCodes.add(CountryCode("bm", "1", R.string.country_bermuda_name, "81_bermuda"))
        countryCodes.add(CountryCode("bn", "673", R.string.country_brunei_darussalam_name, "119_brunei"))
        countryCodes.add(CountryCode("bo", "591", R.string.country_bolivia_name, "150_bolivia"))
        countryCodes.add(CountryCode("br", "55", R.string.country_brazil_name, "255_brazil"))
        countryCodes.add(CountryCode("bs", "1", R.string.country_bahamas_name, "120_bahamas"))
        countryCodes.add(CountryCode("bt", "975", R.string.country_bhutan_name, "040_bhutan"))
        countryCodes.add(CountryCode("bw", "267", R.string.country_botswana_name, "126_botswana"))
        countryCodes.add(CountryCode("by", "375", R.string.country_belarus_name, "135_belarus"))
        countryCodes.add(CountryCode("bz", "501", R.string.country_belize_name, "078_belize"))
        countryCodes.add(CountryCode("ca", "1", R.string.country_canada_name, "243_canada"))
        countryCodes.add(CountryCode("cc", "61", R.string.country_cocos_keeling_islands_name, "023_cocos_island"))
        countryCodes.add(CountryCode("cd", "243", R.string.country_the_democratic_republic_of_congo_name, "249_democratic_republic_of_congo"))
        countryCodes.add(CountryCode("cf", "236", R.string.country_central_african_republic_name, "036_central_african_republic"))
        countryCodes.add(CountryCode("cg", "242", R.string.country_congo_name, "157_republic_of_the_congo"))
        countryCodes.add(CountryCode("ch", "41", R.string.country_switzerland_name, "205_switzerland"))
        countryCodes.add(CountryCode("ci", "225", R.string.country_cote_d_ivoire_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("ck", "682", R.string.country_cook_islands_name, "021_cook_islands"))
        countryCodes.add(CountryCode("cl", "56", R.string.country_chile_name, "131_chile"))
        countryCodes.add(CountryCode("cm", "237", R.string.country_cameroon_name, "105_cameroon"))
        countryCodes.add(CountryCode("cn", "86", R.string.country_china_name, "034_china"))
        countryCodes.add(CountryCode("co", "57", R.string.country_colombia_name, "177_colombia"))
        countryCodes.add(CountryCode("cr", "506", R.string.country_costa_rica_name, "156_costa_rica"))
        countryCodes.add(CountryCode("cu", "53", R.string.country_cuba_name, "153_cuba"))
        countryCodes.add(CountryCode("cv", "238", R.string.country_cape_verde_name, "038_cape_verde"))
        countryCodes.add(CountryCode("cw", "599", R.string.country_curacao_name, "116_curacao"))
        countryCodes.add(CountryCode("cx", "61", R.string.country_christmas_island_name, "017_christmas_island"))
        countryCodes.add(CountryCode("cy", "357", R.string.country_cyprus_name, "101_northern_cyprus"))
        countryCodes.add(CountryCode("cz", "420", R.string.country_czech_republic_name, "149_czech_republic"))
        countryCodes.add(CountryCode("de", "49", R.string.country_germany_name, "162_germany"))
        countryCodes.add(CountryCode("dj", "253", R.string.country_djibouti_name, "068_djibouti"))
        countryCodes.add(CountryCode("dk", "45", R.string.country_denmark_name, "174_denmark"))
        countryCodes.add(CountryCode("dm", "1", R.string.country_dominica_name, "186_dominica"))
        countryCodes.add(CountryCode("do", "1", R.string.country_dominican_republic_name, "047_dominican_republic"))
        countryCodes.add(CountryCode("dz", "213", R.string.country_algeria_name, "144_algeria"))
        countryCodes.add(CountryCode("ec", "593", R.string.country_ecuador_name, "104_ecuador"))
        countryCodes.add(CountryCode("ee", "372", R.string.country_estonia_name, "008_estonia"))
        countryCodes.add(CountryCode("eg", "20", R.string.country_egypt_name, "158_egypt"))
        countryCodes.add(CountryCode("er", "291", R.string.country_eritrea_name, "065_eritrea"))
        countryCodes.add(CountryCode("es", "34", R.string.country_spain_name, "128_spain"))
        countryCodes.add(CountryCode("et", "251", R.string.country_ethiopia_name, "005_ethiopia"))
        countryCodes.add(CountryCode("fi", "358", R.string.country_finland_name, "125_finland"))
        countryCodes.add(CountryCode("fj", "679", R.string.country_fiji_name, "137_fiji"))
        countryCodes.add(CountryCode("fk", "500", R.string.country_falkland_islands_malvinas_name, "215_falkland_islands"))
        countryCodes.add(CountryCode("fm", "691", R.string.country_micronesia_name, "046_micronesia"))
        countryCodes.add(CountryCode("fo", "298", R.string.country_faroe_islands_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("fr", "33", R.string.country_france_name, "195_france"))
        countryCodes.add(CountryCode("ga", "241", R.string.country_gabon_name, "059_gabon"))
        // This entry comes before "im" and "je", so it is the first match for "44".
        countryCodes.add(CountryCode("gb", "44", R.string.country_united_kingdom_name, "260_united_kingdom"))
        countryCodes.add(CountryCode("gd", "1", R.string.country_grenada_name, "210_grenada"))
        countryCodes.add(CountryCode("ge", "995", R.string.country_georgia_name, "256_georgia"))
        countryCodes.add(CountryCode("gf", "594", R.string.country_french_guyana_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("gh", "233", R.string.country_ghana_name, "053_ghana"))
        countryCodes.add(CountryCode("gi", "350", R.string.country_gibraltar_name, "213_gibraltar"))
        countryCodes.add(CountryCode("gl", "299", R.string.country_greenland_name, "113_greenland"))
        countryCodes.add(CountryCode("gm", "220", R.string.country_gambia_name, "146_gambia"))
        countryCodes.add(CountryCode("gn", "224", R.string.country_guinea_name, "110_guinea"))
        countryCodes.add(CountryCode("gp", "590", R.string.country_guadeloupe_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("gq", "240", R.string.country_equatorial_guinea_name, "189_equatorial_guinea"))
        countryCodes.add(CountryCode("gr", "30", R.string.country_greece_name, "170_greece"))
        countryCodes.add(CountryCode("gt", "502", R.string.country_guatemala_name, "098_guatemala"))
        countryCodes.add(CountryCode("gu", "1", R.string.country_guam_name, "207_guam"))
        countryCodes.add(CountryCode("gw", "245", R.string.country_guinea_bissau_name, "056_guinea_bissau"))
        countryCodes.add(CountryCode("gy", "592", R.string.country_guyana_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("hk", "852", R.string.country_hong_kong_name, "183_hong_kong"))
        countryCodes.add(CountryCode("hn", "504", R.string.country_honduras_name, "024_honduras"))
        countryCodes.add(CountryCode("hr", "385", R.string.country_croatia_name, "164_croatia"))
        countryCodes.add(CountryCode("ht", "509", R.string.country_haiti_name, "185_haiti"))
        countryCodes.add(CountryCode("hu", "36", R.string.country_hungary_name, "115_hungary"))
        countryCodes.add(CountryCode("id", "62", R.string.country_indonesia_name, "209_indonesia"))
        countryCodes.add(CountryCode("ie", "353", R.string.country_ireland_name, "179_ireland"))
        countryCodes.add(CountryCode("il", "972", R.string.country_israel_name, "155_israel"))
        countryCodes.add(CountryCode("im", "44", R.string.country_isle_of_man_name, "219_isle_of_man"))
        countryCodes.add(CountryCode("is", "354", R.string.country_iceland_name, "080_iceland"))
        countryCodes.add(CountryCode("in", "91", R.string.country_india_name, "246_india"))
        countryCodes.add(CountryCode("io", "246", R.string.country_british_indian_ocean_territory_name, "069_british_indian_ocean_territory"))
        countryCodes.add(CountryCode("iq", "964", R.string.country_iraq_name, "020_iraq"))
        countryCodes.add(CountryCode("ir", "98", R.string.country_iran_name, "136_iran"))
        countryCodes.add(CountryCode("it", "39", R.string.country_italy_name, "013_italy"))
        countryCodes.add(CountryCode("je", "44", R.string.country_jersey_name, "245_jersey"))
        countryCodes.add(CountryCode("jm", "1", R.string.country_jamaica_name, "037_jamaica"))
        countryCodes.add(CountryCode("jo", "962", R.string.country_jordan_name, "077_jordan"))
        countryCodes.add(CountryCode("jp", "81", R.string.country_japan_name, "063_japan"))
        countryCodes.add(CountryCode("ke", "254", R.string.country_kenya_name, "067_kenya"))
        countryCodes.add(CountryCode("kg", "996", R.string.country_kyrgyzstan_name, "152_kyrgyzstan"))
        countryCodes.add(CountryCode("kh", "855", R.string.country_cambodia_name, "159_cambodia"))
        countryCodes.add(CountryCode("ki", "686", R.string.country_kiribati_name, "261_kiribati"))
        countryCodes.add(CountryCode("km", "269", R.string.country_comoros_name, "029_comoros"))
        countryCodes.add(CountryCode("kn", "1", R.string.country_saint_kitts_and_nevis_name, "033_saint_kitts_and_nevis"))
        countryCodes.add(CountryCode("kp", "850", R.string.country_north_korea_name, "030_north_korea"))
        countryCodes.add(CountryCode("kr", "82", R.string.country_south_korea_name, "094_south_korea"))
        countryCodes.add(CountryCode("kw", "965", R.string.country_kuwait_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("ky", "1", R.string.country_cayman_islands_name, "051_cayman_islands"))
        // This entry precedes "ru", so a first-match lookup by "7" gets this entry.
        countryCodes.add(CountryCode("kz", "7", R.string.country_kazakhstan_name, "074_kazakhstan"))
        countryCodes.add(CountryCode("la", "856", R.string.country_lao_peoples_democratic_republic_name, "112_laos"))
        countryCodes.add(CountryCode("lb", "961", R.string.country_lebanon_name, "018_lebanon"))
        countryCodes.add(CountryCode("lc", "1", R.string.country_saint_lucia_name, "172_st_lucia"))
        countryCodes.add(CountryCode("li", "423", R.string.country_liechtenstein_name, "134_liechtenstein"))
        countryCodes.add(CountryCode("lk", "94", R.string.country_sri_lanka_name, "127_sri_lanka"))
        countryCodes.add(CountryCode("lr", "231", R.string.country_liberia_name, "169_liberia"))
        countryCodes.add(CountryCode("ls", "266", R.string.country_lesotho_name, "176_lesotho"))
        countryCodes.add(CountryCode("lt", "370", R.string.country_lithuania_name, "064_lithuania"))
        countryCodes.add(CountryCode("lu", "352", R.string.country_luxembourg_name, "035_luxembourg"))
        countryCodes.add(CountryCode("lv", "371", R.string.country_latvia_name, "044_latvia"))
        countryCodes.add(CountryCode("ly", "218", R.string.country_libya_name, "231_libya"))
        countryCodes.add(CountryCode("ma", "212", R.string.country_morocco_name, "166_morocco"))
        countryCodes.add(CountryCode("mc", "377", R.string.country_monaco_name, "039_monaco"))
        countryCodes.add(CountryCode("md", "373", R.string.country_moldova_name, "212_moldova"))
        countryCodes.add(CountryCode("me", "382", R.string.country_montenegro_name, "239_montenegro"))
        countryCodes.add(CountryCode("mf", "590", R.string.country_saint_martin_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("mg", "261", R.string.country_madagascar_name, "242_madagascar"))
        countryCodes.add(CountryCode("mh", "692", R.string.country_marshall_islands_name, "103_marshall_island"))
        countryCodes.add(CountryCode("mk", "389", R.string.country_macedonia_name, "236_republic_of_macedonia"))
        countryCodes.add(CountryCode("ml", "223", R.string.country_mali_name, "173_mali"))
        countryCodes.add(CountryCode("mm", "95", R.string.country_myanmar_name, "058_myanmar"))
        countryCodes.add(CountryCode("mn", "976", R.string.country_mongolia_name, "258_mongolia"))
        countryCodes.add(CountryCode("mo", "853", R.string.country_macao_name, "167_macao"))
        countryCodes.add(CountryCode("mp", "1", R.string.country_northern_mariana_islands_name, "160_northern_marianas_islands"))
        countryCodes.add(CountryCode("mq", "596", R.string.country_martinique_name, "201_martinique"))
        countryCodes.add(CountryCode("mr", "222", R.string.country_mauritania_name, "050_mauritania"))
        countryCodes.add(CountryCode("ms", "1", R.string.country_montserrat_name, "043_montserrat"))
        countryCodes.add(CountryCode("mt", "356", R.string.country_malta_name, "194_malta"))
        countryCodes.add(CountryCode("mu", "230", R.string.country_mauritius_name, "001_mauritius"))
        countryCodes.add(CountryCode("mv", "960", R.string.country_maldives_name, "225_maldives"))
        countryCodes.add(CountryCode("mw", "265", R.string.country_malawi_name, "214_malawi"))
        countryCodes.add(CountryCode("mx", "52", R.string.country_mexico_name, "252_mexico"))
        countryCodes.add(CountryCode("my", "60", R.string.country_malaysia_name, "118_malasya"))
        countryCodes.add(CountryCode("mz", "258", R.string.country_mozambique_name, "096_mozambique"))
        countryCodes.add(CountryCode("na", "264", R.string.country_namibia_name, "062_namibia"))
        countryCodes.add(CountryCode("nc", "687", R.string.country_new_caledonia_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("ne", "227", R.string.country_niger_name, "222_niger"))
        countryCodes.add(CountryCode("nf", "672", R.string.country_norfolk_island_name, "193_norfolk_island"))
        countryCodes.add(CountryCode("ng", "234", R.string.country_nigeria_name, "086_nigeria"))
        countryCodes.add(CountryCode("ni", "505", R.string.country_nicaragua_name, "007_nicaragua"))
        countryCodes.add(CountryCode("nl", "31", R.string.country_netherlands_name, "237_netherlands"))
        countryCodes.add(CountryCode("no", "47", R.string.country_norway_name, "143_norway"))
        countryCodes.add(CountryCode("np", "977", R.string.country_nepal_name, "016_nepal"))
        countryCodes.add(CountryCode("nr", "674", R.string.country_nauru_name, "228_nauru"))
        countryCodes.add(CountryCode("nu", "683", R.string.country_niue_name, "182_niue"))
        countryCodes.add(CountryCode("nz", "64", R.string.country_new_zealand_name, "121_new_zealand"))
        countryCodes.add(CountryCode("om", "968", R.string.country_oman_name, "004_oman"))
        countryCodes.add(CountryCode("pa", "507", R.string.country_panama_name, "106_panama"))
        countryCodes.add(CountryCode("pe", "51", R.string.country_peru_name, "188_peru"))
        countryCodes.add(CountryCode("pf", "689", R.string.country_french_polynesia_name, "180_french_polynesia"))
        countryCodes.add(CountryCode("pg", "675", R.string.country_papua_new_guinea_name, "163_papua_new_guinea"))
        countryCodes.add(CountryCode("ph", "63", R.string.country_philippines_name, "192_philippines"))
        countryCodes.add(CountryCode("pk", "92", R.string.country_pakistan_name, "100_pakistan"))
        countryCodes.add(CountryCode("pl", "48", R.string.country_poland_name, "211_poland"))
        countryCodes.add(CountryCode("pm", "508", R.string.country_saint_pierre_and_miquelon_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("pn", "870", R.string.country_pitcairn_name, "095_pitcairn_islands"))
        countryCodes.add(CountryCode("pr", "1", R.string.country_puerto_rico_name, "028_puerto_rico"))
        countryCodes.add(CountryCode("ps", "970", R.string.country_palestian_territory_name, "208_palestine"))
        countryCodes.add(CountryCode("pt", "351", R.string.country_portugal_name, "224_portugal"))
        countryCodes.add(CountryCode("pw", "680", R.string.country_palau_name, "178_palau"))
        countryCodes.add(CountryCode("py", "595", R.string.country_paraguay_name, "041_paraguay"))
        countryCodes.add(CountryCode("qa", "974", R.string.country_qatar_name, "026_qatar"))
        // "262" is shared with "yt" near the end, and this entry is the first match for it.
        countryCodes.add(CountryCode("re", "262", R.string.country_reunion_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("ro", "40", R.string.country_romania_name, "109_romania"))
        countryCodes.add(CountryCode("rs", "381", R.string.country_serbia_name, "071_serbia"))
        countryCodes.add(CountryCode("ru", "7", R.string.country_russian_federation_name, "248_russia"))
        countryCodes.add(CountryCode("rw", "250", R.string.country_rwanda_name, "206_rwanda"))
        countryCodes.add(CountryCode("sa", "966", R.string.country_saudi_arabia_name, "133_saudi_arabia"))
        countryCodes.add(CountryCode("sb", "677", R.string.country_solomon_islands_name, "085_solomon_islands"))
        countryCodes.add(CountryCode("sc", "248", R.string.country_seychelles_name, "253_seychelles"))
        countryCodes.add(CountryCode("sd", "249", R.string.country_sudan_name, "199_sudan"))
        countryCodes.add(CountryCode("se", "46", R.string.country_sweden_name, "184_sweden"))
        countryCodes.add(CountryCode("sg", "65", R.string.country_singapore_name, "230_singapore"))
        countryCodes.add(CountryCode("sh", "290", R.string.country_saint_helena_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("si", "386", R.string.country_slovenia_name, "010_slovenia"))
        countryCodes.add(CountryCode("sk", "421", R.string.country_slovakia_name, "091_slovakia"))
        countryCodes.add(CountryCode("sl", "232", R.string.country_sierra_leone_name, "092_sierra_leone"))
        countryCodes.add(CountryCode("sm", "378", R.string.country_san_marino_name, "097_san_marino"))
        countryCodes.add(CountryCode("sn", "221", R.string.country_senegal_name, "227_senegal"))
        countryCodes.add(CountryCode("so", "252", R.string.country_somalia_name, "083_somalia"))
        countryCodes.add(CountryCode("sr", "597", R.string.country_suriname_name, "076_suriname"))
        countryCodes.add(CountryCode("ss", "211", R.string.country_south_sudan_name, "244_south_sudan"))
        countryCodes.add(CountryCode("st", "239", R.string.country_sao_tome_and_principe_name, "012_sao_tome_and_prince"))
        countryCodes.add(CountryCode("sv", "503", R.string.country_el_salvador_name, "015_el_salvador"))
        countryCodes.add(CountryCode("sx", "1", R.string.country_sint_maarten_name, "089_sint_maarten"))
        countryCodes.add(CountryCode("sy", "963", R.string.country_syrian_arab_republic_name, "022_syria"))
        countryCodes.add(CountryCode("sz", "268", R.string.country_swaziland_name, "154_swaziland"))
        countryCodes.add(CountryCode("tc", "1", R.string.country_turks_and_caicos_islands_name, "223_turks_and_caicos"))
        countryCodes.add(CountryCode("td", "235", R.string.country_chad_name, "066_chad"))
        countryCodes.add(CountryCode("tg", "228", R.string.country_togo_name, "073_togo"))
        countryCodes.add(CountryCode("th", "66", R.string.country_thailand_name, "238_thailand"))
        countryCodes.add(CountryCode("tj", "992", R.string.country_tajikistan_name, "196_tajikistan"))
        countryCodes.add(CountryCode("tk", "690", R.string.country_tokelau_name, "235_tokelau"))
        countryCodes.add(CountryCode("tl", "670", R.string.country_timor_leste_name, "R.drawable.ic_compare"))
        countryCodes.add(CountryCode("tm", "993", R.string.country_turkmenistan_name, "229_turkmenistan"))
        countryCodes.add(CountryCode("tn", "216", R.string.country_tunisia_name, "049_tunisia"))
        countryCodes.add(CountryCode("to", "676", R.string.country_tonga_name, "191_tonga"))
        countryCodes.add(CountryCode("tr", "90", R.string.country_turkey_name, "218_turkey"))
        countryCodes.add(CountryCode("tt", "1", R.string.country_trinidad_tobago_name, "181_trinidad_and_tobago"))
        countryCodes.add(CountryCode("tv", "688", R.string.country_tuvalu_name, "221_tuvalu"))
        countryCodes.add(CountryCode("tw", "886", R.string.country_taiwan_name, "202_taiwan"))
        countryCodes.add(CountryCode("tz", "255", R.string.country_tanzania_name, "006_tanzania"))
        countryCodes.add(CountryCode("ua", "380", R.string.country_ukraine_name, "145_ukraine"))
        countryCodes.add(CountryCode("ug", "256", R.string.country_uganda_name, "009_uganda"))
        // This entry carries dialling code "1" but is not the first such entry, so any lookup that
        // needs it must match by ISO code, not by dialling code.
        countryCodes.add(CountryCode("us", "1", R.string.country_united_states_name, "226_united_states"))
        countryCodes.add(CountryCode("uy", "598", R.string.country_uruguay_name, "088_uruguay"))
        countryCodes.add(CountryCode("uz", "998", R.string.country_uzbekistan_name, "190_uzbekistn"))
        countryCodes.add(CountryCode("va", "379", R.string.country_holy_see_vatican_city_state_name, "124_vatican_city"))
        countryCodes.add(CountryCode("vc", "1", R.string.country_saint_vincent_the_grenadines_name, "241_st_vincent_and_the_grenadines"))
        countryCodes.add(CountryCode("ve", "58", R.string.country_venezuela_name, "139_venezuela"))
        countryCodes.add(CountryCode("vg", "1", R.string.country_british_virgin_islands_name, "114_british_virgin_islands"))
        countryCodes.add(CountryCode("vi", "1", R.string.country_us_virgin_islands_name, "217_virgin_islands"))
        countryCodes.add(CountryCode("vn", "84", R.string.country_viet_nam_name, "220_vietnam"))
        countryCodes.add(CountryCode("vu", "678", R.string.country_vanuatu_name, "187_vanuatu"))
        countryCodes.add(CountryCode("wf", "681", R.string.country_wallis_and_futuna_name, " R.drawable.ic_compare"))
        countryCodes.add(CountryCode("ws", "685", R.string.country_samoa_name, "251_samoa"))
        countryCodes.add(CountryCode("xk", "383", R.string.country_kosovo_name, "052_kosovo"))
        countryCodes.add(CountryCode("ye", "967", R.string.country_yemen_name, "232_yemen"))
        countryCodes.add(CountryCode("yt", "262", R.string.country_mayotte_name, " R.drawable.ic_compare"))
        countryCodes.add(CountryCode("za", "27", R.string.country_south_africa_name, "200_south_africa"))
        countryCodes.add(CountryCode("zm", "260", R.string.country_zambia_name, "032_zambia"))
        countryCodes.add(CountryCode("zw", "263", R.string.country_zimbabwe_name, "011_zimbabwe"))
        // The mutable list is returned as a read-only List type. Because each call builds a new
        // list, changes made through a cast affect only that caller's copy.
        return countryCodes
    }

    /**
     * Returns a directory named ".com.google.firebase.crashlytics" inside the app's private files
     * directory, creating it and any missing parents when needed. It returns null only when the
     * path does not exist and could not be created.
     */
    fun getCrashlyticsDir(): File? {
        var dir: File? = File(context.filesDir, ".com.google.firebase.crashlytics")
        // The !! cannot fail because dir was assigned a new File on the line above. mkdirs runs
        // only when exists() is false, so an existing path is returned without any write.
        if (!dir!!.exists() && !dir.mkdirs()) {
            // Passing null as the throwable logs only the message, so the log does not show why
            // creation failed.
            Log.w("FirebaseCrashlytics", "Couldn't create file", null)
            dir = null
        }
        // Nothing is cached, so every call repeats the existence check and may try to create the
        // directory again.
        return dir
    }
}

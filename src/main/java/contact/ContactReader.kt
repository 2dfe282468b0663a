package contact

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import app.countrycode.DeviceCountryProvider

/** Reads a picked contact's name and first phone number from the contacts provider. */
class ContactReader(private val context: Context, val countryProvider: DeviceCountryProvider) {

    fun read(uri: Uri): ContactResult = try {
        val resolver = context.contentResolver
        val (id, name) = resolver.query(uri, arrayOf(Contacts._ID, Contacts.DISPLAY_NAME), null, null, null)!!.use {
            check(it.moveToFirst()) { "no contact" }
            it.getString(0) to it.getString(1)
        }
        val number = resolver.query(Phone.CONTENT_URI, arrayOf(Phone.NUMBER), "${Phone.CONTACT_ID} = ?", arrayOf(id), null)!!.use {
            check(it.moveToFirst()) { "no phone number" }
            it.getString(0)
        }
        split(name, number)
    } catch (e: Exception) {
        ContactResult.Failure(e)
    }

    /** A number starting with + carries its dial code (longest match); others take the device country's. */
    private fun split(name: String?, number: String): ContactResult {
        val digits = number.filter { it.isDigit() }
        val codes = countryProvider.getCountryCodes()
        val dialCode = if (number.trim().startsWith("+")) {
            codes.map { it.countryCode }.filter { digits.startsWith(it) }.maxByOrNull { it.length }
        } else {
            codes.firstOrNull { it.countryId.equals(countryProvider.getCountryIso(), ignoreCase = true) }?.countryCode
        }
        val nationalNumber = if (dialCode != null && number.trim().startsWith("+")) digits.removePrefix(dialCode) else digits
        return ContactResult.Success(name, dialCode ?: "", nationalNumber)
    }
}

// Stand-ins for the shaded Phenotype flag-override internals that DeviceCountryProvider.supply()
// names; nothing calls supply(), so these only keep the class compiling.
package app.countrycode

interface ValueSupplier { fun supply(): Any }
object FlagStore { val lock = Any() }
object SdkCheck { fun supportsDirectBoot() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N }
class HermeticOverrides(val overrides: Map<String, Map<String, String>>)
abstract class Maybe<T> { abstract fun isPresent(): Boolean; abstract fun get(): T }
class MaybePresent<T>(private val value: T) : Maybe<T>() { override fun isPresent() = true; override fun get() = value }
class MaybeAbsent : Maybe<Any>() {
    override fun isPresent() = false
    override fun get(): Any = throw IllegalStateException("absent")
    companion object { val INSTANCE = MaybeAbsent() }
}

package app.resource

sealed class Resource<out T> {
    class Loading<out T> : Resource<T>()

    data class Success<out T>(@JvmField val data: T) : Resource<T>() {
        val value: T get() = data
    }

    data class Failure<out T>(@JvmField val error: Throwable) : Resource<T>()
}

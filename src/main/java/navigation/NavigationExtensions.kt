package navigation

import androidx.fragment.app.Fragment
import app.navigation.FragmentExtensionsKt

fun <T> Fragment.getNavigationResult(destinationId: Int, key: String, onResult: (T) -> Unit) =
    FragmentExtensionsKt.getNavigationResult<T>(this, destinationId, key) { onResult(it) }

fun <T> Fragment.setNavigationResult(key: String, result: T) = FragmentExtensionsKt.setNavigationResult(this, key, result)

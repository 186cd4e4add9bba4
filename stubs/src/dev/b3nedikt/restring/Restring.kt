// Stand-in for dev.b3nedikt.restring:restring (no registry serves it here): only the members the app calls
// (putStrings, locale) and wrapContext, through which an activity's string resources are looked up.
// Strings put for a locale replace the app's string resources of the same name while that locale is set;
// Reword (dev.b3nedikt.reword) re-applies them to the views shown.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale

object Restring {

    private val strings = HashMap<Locale, MutableMap<String, CharSequence>>()

    @JvmStatic
    var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        this.strings.getOrPut(locale) { HashMap() }.putAll(strings)
    }

    /** A context whose string resources are the ones put for the current locale where there are any. */
    @JvmStatic
    fun wrapContext(base: Context): Context = object : ContextWrapper(base) {
        private val resources by lazy { RestringResources(base.resources) }
        override fun getResources(): Resources = resources
    }

    /** The replacement for the app string [name] in the current locale, or null. */
    internal fun getString(name: String): CharSequence? = strings[locale]?.get(name)

    /** Names of the app strings replaced in the current locale. */
    internal fun getStringNames(): Set<String> = strings[locale]?.keys ?: emptySet()

    @Suppress("DEPRECATION")
    private class RestringResources(private val base: Resources) :
        Resources(base.assets, base.displayMetrics, base.configuration) {

        init {
            // Resources made with this constructor load the classes of XML drawables with the system
            // class loader; use the one that loaded the framework, as the base resources do.
            val frameworkLoader = Resources::class.java.classLoader
            if (frameworkLoader != null) try {
                Resources::class.java.getDeclaredField("mClassLoader").apply { isAccessible = true }
                    .set(this, frameworkLoader)
            } catch (e: ReflectiveOperationException) {
            }
        }

        override fun getText(id: Int): CharSequence = replacement(id) ?: base.getText(id)

        override fun getText(id: Int, def: CharSequence?): CharSequence? = replacement(id) ?: base.getText(id, def)

        private fun replacement(id: Int): CharSequence? =
            try {
                getString(base.getResourceEntryName(id))
            } catch (e: NotFoundException) {
                null
            }
    }
}

// Stand-in for dev.b3nedikt.restring:restring (no registry serves it here): only the members the app calls
// (init, putStrings, locale) and wrapContext, through which an activity's string resources are looked up.
// After init(context), what putStrings and the locale setter are given is kept in a shared-preferences file
// of its own, and init reads it back, so a new process starts with the strings and locale chosen before.
// Strings put for a locale replace the app's string resources of the same name while that locale is set;
// Reword (dev.b3nedikt.reword) re-applies them to the views shown, and to each view tree that the wrapped
// context's layout inflater creates (the inflation hook the real library gets from ViewPump).
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dev.b3nedikt.reword.Reword
import org.xmlpull.v1.XmlPullParser
import java.util.Locale

object Restring {

    private val strings = HashMap<Locale, MutableMap<String, CharSequence>>()

    /** Where the strings and the locale are kept, once [init] has run: "locale", and "<language tag>/<name>". */
    private var stored: SharedPreferences? = null

    @JvmStatic
    var locale: Locale = Locale.getDefault()
        set(value) {
            field = value
            stored?.edit()?.putString("locale", value.toLanguageTag())?.apply()
        }

    /** Takes the strings and locale kept by an earlier process in place of those in memory, and keeps what comes. */
    @JvmStatic
    fun init(context: Context) {
        val preferences = context.getSharedPreferences("dev.b3nedikt.restring", Context.MODE_PRIVATE)
        stored = null
        strings.clear()
        for ((key, value) in preferences.all) {
            if ('/' in key) putStrings(Locale.forLanguageTag(key.substringBefore('/')), mapOf(key.substringAfter('/') to value as String))
        }
        locale = preferences.getString("locale", null)?.let(Locale::forLanguageTag) ?: Locale.getDefault()
        stored = preferences
    }

    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        this.strings.getOrPut(locale) { HashMap() }.putAll(strings)
        stored?.edit()?.run {
            strings.forEach { (name, value) -> putString("${locale.toLanguageTag()}/$name", value.toString()) }
            apply()
        }
    }

    /** A context whose string resources are the ones put for the current locale where there are any. */
    @JvmStatic
    fun wrapContext(base: Context): Context = object : ContextWrapper(base) {
        private val resources by lazy { RestringResources(base.resources) }
        private val inflater by lazy { RewordingInflater(LayoutInflater.from(base), this) }
        override fun getResources(): Resources = resources
        override fun getSystemService(name: String): Any? =
            if (name == Context.LAYOUT_INFLATER_SERVICE) inflater else super.getSystemService(name)
    }

    /** Rewords what it inflates; its clones (an activity's, a fragment's inflater) do the same. */
    private class RewordingInflater(original: LayoutInflater, context: Context) : LayoutInflater(original, context) {

        override fun cloneInContext(newContext: Context): LayoutInflater = RewordingInflater(this, newContext)

        override fun inflate(parser: XmlPullParser, root: ViewGroup?, attachToRoot: Boolean): View =
            super.inflate(parser, root, attachToRoot).also { Reword.reword(it) }

        /** Tags without a package are framework widgets, found as the platform's inflater finds them. */
        override fun onCreateView(name: String, attrs: AttributeSet): View? {
            for (prefix in arrayOf("android.widget.", "android.webkit.", "android.app.")) {
                try {
                    return createView(name, prefix, attrs)
                } catch (e: ClassNotFoundException) {
                }
            }
            return super.onCreateView(name, attrs)
        }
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

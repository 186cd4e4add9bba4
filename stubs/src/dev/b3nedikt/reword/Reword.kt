// Stand-in for dev.b3nedikt.reword:reword (no registry serves it here): only Reword.reword(View), which the app calls.
// Walks the view tree and gives every TextView whose text (or hint), and every bottom bar item whose title, is
// one of the app's string resources the value Restring holds for that string's name in the current
// Restring.locale.
package dev.b3nedikt.reword

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.navigation.NavigationBarView
import dev.b3nedikt.restring.Restring
import java.util.WeakHashMap

object Reword {

    // which string resource a view's text / hint came from, kept once found (the text changes after rewording)
    private val textNames = WeakHashMap<TextView, String>()
    private val hintNames = WeakHashMap<TextView, String>()

    @JvmStatic
    fun reword(view: View) {
        // the application's own resources: an activity's may already answer with the replacements
        val res = view.context.applicationContext.resources
        val originals = Restring.getStringNames().mapNotNull { name ->
            val id = res.getIdentifier(name, "string", view.context.packageName)
            if (id == 0) null else res.getString(id) to name
        }.toMap()
        rewordTree(view, originals)
    }

    private fun rewordTree(view: View, originals: Map<String, String>) {
        if (view is TextView) {
            val textName = textNames[view] ?: originals[view.text?.toString()]
            textName?.let { name -> Restring.getString(name)?.let { textNames[view] = name; view.text = it } }
            val hintName = hintNames[view] ?: originals[view.hint?.toString()]
            hintName?.let { name -> Restring.getString(name)?.let { hintNames[view] = name; view.hint = it } }
        }
        if (view is NavigationBarView) {
            for (i in 0 until view.menu.size()) {
                val item = view.menu.getItem(i)
                originals[item.title?.toString()]?.let { name -> Restring.getString(name)?.let { item.title = it } }
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) rewordTree(view.getChildAt(i), originals)
        }
    }
}

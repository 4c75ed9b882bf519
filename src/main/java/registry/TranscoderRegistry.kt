/*
 * Keeps one untyped list whose element kind depends on which methods the caller uses. Module
 * objects serve findByClass and hasInstanceOf, TranscoderEntry serves findTranscoder and
 * findTargets, and FactoryEntry serves findFactory. Alternating header name/value strings serve
 * addHeader, removeHeader and toStringArray. Every lookup casts each element it visits, so any
 * element of a different kind makes the cast throw ClassCastException. Scans run in insertion
 * order with the first match winning, and only the transcoder and factory lookups are
 * synchronized.
 */
package registry

import factories.ResourceFactory
import headers.HeaderList
import lookup.FactoryEntry
import transcode.IdentityTranscoder
import transcode.Transcoder
import transcode.TranscoderEntry
import java.util.ArrayList

class TranscoderRegistry {
    @JvmField
    val entries: ArrayList<Any?>

    /**
     * The kind only sets the initial capacity: 20 for kind 2, the default for the others.
     */
    constructor(kind: Int) {
        this.entries = when (kind) {
            2 -> ArrayList<Any?>(20)
            3 -> ArrayList<Any?>()
            4 -> ArrayList<Any?>()
            else -> ArrayList<Any?>()
        }
    }

    constructor(list: ArrayList<*>) {
        entries = ArrayList<Any?>(list)
    }

    /**
     * Matches the exact runtime class only, whereas hasInstanceOf also accepts subclasses.
     */
    fun findByClass(moduleClass: Class<*>): Module? {
        for (module in entries) {
            module as Module
            if (module.javaClass == moduleClass) return module
        }
        return null
    }

    @Synchronized
    fun findTranscoder(resourceClass: Class<*>, transcodeClass: Class<*>): Transcoder {
        // If the resource already fits the target type, for example String to CharSequence,
        // identity is used without scanning.
        if (transcodeClass.isAssignableFrom(resourceClass)) return IdentityTranscoder.IDENTITY
        for (entry in entries) {
            entry as TranscoderEntry
            if (entry.fromClass.isAssignableFrom(resourceClass)) {
                if (transcodeClass.isAssignableFrom(entry.toClass)) {
                    return entry.transcoder
                }
            }
        }
        // No match throws instead of returning null.
        throw IllegalArgumentException("No transcoder registered to transcode from $resourceClass to $transcodeClass")
    }

    fun toStringArray(): HeaderList {
        // Produces the flat name, value, name, value array the header list is built from.
        val namesAndValues = (entries as List<String>).toTypedArray()
        return HeaderList(namesAndValues)
    }

    @Synchronized
    fun findTargets(resourceClass: Class<*>, transcodeClass: Class<*>): ArrayList<Any?> {
        val targets = ArrayList<Any?>()

        // An already assignable resource yields just transcodeClass; otherwise the list holds
        // distinct toClass values in entry order and is empty when none match.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            targets.add(transcodeClass)
            return targets
        }
        for (entry in entries) {
            entry as TranscoderEntry
            if (entry.fromClass.isAssignableFrom(resourceClass)) {
                if (transcodeClass.isAssignableFrom(entry.toClass)) {
                    if (!targets.contains(entry.toClass)) {
                        targets.add(entry.toClass)
                    }
                }
            }
        }
        return targets
    }

    fun addHeader(name: String, value: String) {
        entries.add(name)
        // Only the value is trimmed; the name is stored as given.
        entries.add(value.trim())
    }

    fun hasInstanceOf(moduleClass: Class<*>): Boolean {
        for (module in entries) {
            module as Module
            if (moduleClass.isAssignableFrom(module.javaClass)) return true
        }
        return false
    }

    fun removeHeader(name: String) {
        var i = 0
        while (i < entries.size) {
            // Matches names case-insensitively, stepping 2 at a time over names only. After a pair
            // is removed, i -= 2 cancels the step so the shifted pair is checked too:
            // [A,1,a,2,B,3] with "a" removes both A and a pairs and leaves [B,3].
            if (name.equals(entries[i] as String, ignoreCase = true)) {
                entries.removeAt(i) // name
                entries.removeAt(i) // value
                i -= 2
            }
            i += 2
        }
    }

    @Synchronized
    fun findFactory(dataClass: Class<*>): ResourceFactory? {
        val size = entries.size
        // Returns the factory of the first entry whose dataClass is dataClass or one of its
        // supertypes.
        for (index in 0..<size) {
            val entry = entries[index] as FactoryEntry
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.factory
            }
        }
        return null
    }
}

/*
 * Exposes the value of one swappable LiveData source, and falls back to the constructor's initial
 * value while no source is set. addSource takes the previous source's wrapper out of the sources
 * map and stops it observing, then stores a MediatorSource for the new source with a
 * VersionedObserver bound to this mediator. onActive calls plug on each stored wrapper, and
 * onInactive detaches each one.
 */
package app.text.format;

import final_.SafeIterableMap;
import final_.SafeIterableMapEntry;
import java.util.Iterator;
import java.util.Map;

public final class MediatorLiveData extends androidx.lifecycle.MutableLiveData {
   /**
    * Null until the first addSource call, and getValue reads through it.
    */
   public androidx.lifecycle.LiveData currentSource;
   public SafeIterableMap sources = new SafeIterableMap();
   public final Object initialValue;

   public MediatorLiveData(Object initialValue) {
      this.initialValue = initialValue;
   }

   // Replaces the current source: detaches the previous one and observes the new one.
   public final void addSource(androidx.lifecycle.LiveData source) {
      androidx.lifecycle.LiveData previous = this.currentSource;
      SafeIterableMap map = this.sources;
      if (previous != null) {
         // Dropping the replaced source's entry means onActive no longer plugs it.
         MediatorSource removed = (MediatorSource)map.remove(previous);
         if (removed != null) {
            // The wrapper itself is the observer registered on its source, so it is what gets
            // removed.
            removed.source.removeObserver(removed);
         }
      }

      this.currentSource = source;
      VersionedObserver observer = new VersionedObserver(0, this);
      if (source == null) {
         throw new NullPointerException("source cannot be null");
      }

      MediatorSource added = new MediatorSource(source, observer);
      // Put-if-absent: keep the existing value, or append a new entry at the end of the map.
      SafeIterableMapEntry entry = map.get(source);
      Object existingValue;
      if (entry != null) {
         existingValue = entry.value;
      } else {
         SafeIterableMapEntry newEntry = new SafeIterableMapEntry(source, added);
         // The size and links are kept by hand: on an empty map (end null), the entry becomes both
         // start and end.
         map.size++;
         SafeIterableMapEntry last = map.end;
         if (last == null) {
            map.start = newEntry;
            map.end = newEntry;
         } else {
            last.next = newEntry;
            newEntry.previous = last;
            map.end = newEntry;
         }
         existingValue = null;
      }

      MediatorSource existing = (MediatorSource)existingValue;
      if (existing != null && existing.observer != observer) {
         throw new IllegalArgumentException("This source was already added with the different observer");
      }
      // A newly inserted source is started here only while hasActiveObservers(); otherwise it waits
      // until onActive calls plug on every entry.
      if (existing == null && hasActiveObservers()) {
         added.plug();
      }
   }

   @Override
   protected final void onActive() {
      Iterator iterator = this.sources.iterator();

      while(iterator.hasNext()) {
         ((MediatorSource)((Map.Entry)iterator.next()).getValue()).plug();
      }

   }

   @Override
   protected final void onInactive() {
      Iterator iterator = this.sources.iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         MediatorSource value = (MediatorSource)entry.getValue();
         // Each wrapper stops observing but stays in the map, so the next onActive can plug it
         // again.
         value.source.removeObserver(value);
      }

   }

   @Override
   public final Object getValue() {
      androidx.lifecycle.LiveData source = this.currentSource;
      // No value is cached here: before any addSource, this returns initialValue.
      return source == null ? this.initialValue : source.getValue();
   }
}

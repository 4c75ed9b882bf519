/*
 * An ArrayList of DocContent whose Object-typed lookup and removal methods check the argument's
 * type first. A non-DocContent returns false or -1 without searching. A DocContent goes through
 * the typed overload to the ArrayList implementation. size() goes through getSize(), and
 * remove(int) goes through removeAt(int).
 */
package com.ixtalio.qzhuli.bean;

import java.util.ArrayList;

public final class DocContentList extends ArrayList<DocContent> {
    public boolean contains(DocContent docContent) {
        return super.contains(docContent);
    }

    public DocContent removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final boolean contains(Object obj) {
        // null fails the instanceof test, so contains(null) is false even when the list holds a
        // null element.
        return obj instanceof DocContent ? contains((DocContent) obj) : false;
    }

    public int indexOf(DocContent docContent) {
        return super.indexOf(docContent);
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 for null or for a non-DocContent, the same as a DocContent that is not found.
        return obj instanceof DocContent ? indexOf((DocContent) obj) : -1;
    }

    public int lastIndexOf(DocContent docContent) {
        return super.lastIndexOf(docContent);
    }

    @Override
    public final DocContent remove(int index) {
        return removeAt(index);
    }

    public boolean remove(DocContent docContent) {
        return super.remove(docContent);
    }

    @Override
    public final boolean remove(Object obj) {
        // As with contains, a null argument returns false and removes nothing.
        return obj instanceof DocContent ? remove((DocContent) obj) : false;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof DocContent ? lastIndexOf((DocContent) obj) : -1;
    }

    public int getSize() {
        return super.size();
    }
}

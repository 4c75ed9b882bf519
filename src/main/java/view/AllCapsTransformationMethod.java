/*
 * Applies the single-line transformation and then upper-cases the result using the stored locale;
 * a null result from the superclass is returned as is.
 */
package view;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod extends SingleLineTransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformation = super.getTransformation(charSequence, view);
        if (transformation != null) {
            // toString drops any spans, so the result is plain text.
            transformation = transformation.toString().toUpperCase(this.locale);
        }
        return transformation;
    }
}

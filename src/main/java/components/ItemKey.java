/*
 * Maps a list item to its id. Variant 26 casts the item to ServerProfile and every other variant
 * casts it to ProfileChain, so a variant that does not match the list's item type throws
 * ClassCastException.
 */
package components;

import kotlin.jvm.functions.Function1;

/** Key of a lazy-list item: the id of the profile (variant 26) or of the chain (any other). */
public final class ItemKey implements Function1 {
    public final int variant;

    public ItemKey(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.variant == 26) {
            return ((app.selririx.domain.model.ServerProfile) item).getId();
        }
        return ((app.selririx.domain.model.ProfileChain) item).getId();
    }
}

/*
 * Adapts ProfileExporter.exportLine to a Kotlin Function1, so it can be passed wherever a per-item
 * text transform is taken: one profile goes in and its export line comes out.
 */
package transform;

import app.selririx.domain.model.ServerProfile;

import export.ProfileExporter;

import kotlin.jvm.functions.Function1;

/** Turns one profile into its line of the "all profiles as text" export. */
public final class ExportLineTransform implements Function1<Object, CharSequence> {
    private final ProfileExporter exporter;

    public ExportLineTransform(ProfileExporter exporter, int variant) {
        this.exporter = exporter;
    }

    @Override
    public CharSequence invoke(Object profile) {
        // An argument that is not a ServerProfile fails here with a ClassCastException.
        return exporter.exportLine((ServerProfile) profile);
    }
}

/*
 * Renders the export dialogs from one array of state holders, whose meaning depends on which
 * constructor filled it. Variant 1 renders only the export-all button. Variant 0 and every other
 * variant render a column of switches and fields, each wired to a FlagSetter or ValueSetter over
 * the state it edits, and close it with UiParts.end. Dependent fields, such as the number of days
 * before expiry, appear only while their switch's state is true.
 */
package app.selririx.ui;

import app.selririx.domain.model.ServerProfile;

import components.UiParts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The export forms. Variant 0 (profile + 8 states): the one-profile form: password protection with
 * sharing, expiry and device binding. Variant 1 (vm + 8 states): the export-all confirm button,
 * which runs ExportProfilesAction. Variant 2 (9 states): the export-all form.
 */
public final class ExportOptions implements Function2 {
    public final Object owner;
    /**
     * The index layout follows each constructor's parameter order. s[4], for example, is expiryOn
     * in variant 0, compress in variant 1 and includeLocked in variant 2.
     */
    public final w0.v0_2[] states;
    public final int variant;

    public ExportOptions(ServerProfile profile, w0.v0_2 lock, w0.v0_2 allowSharing, w0.v0_2 password,
            w0.v0_2 passwordVisible, w0.v0_2 expiryOn, w0.v0_2 expiryDays, w0.v0_2 restrict, w0.v0_2 restrictValue,
            int variant) {
        this.owner = profile;
        this.states = new w0.v0_2[] {lock, allowSharing, password, passwordVisible, expiryOn, expiryDays, restrict, restrictValue};
        this.variant = variant;
    }

    public ExportOptions(ExportViewModel viewModel, w0.v0_2 expiryOn, w0.v0_2 expiryDays, w0.v0_2 bundlePassword,
            w0.v0_2 profilePassword, w0.v0_2 compress, w0.v0_2 boundDeviceId, w0.v0_2 includeLocked,
            w0.v0_2 exporting, int variant) {
        this.owner = viewModel;
        this.states = new w0.v0_2[] {expiryOn, expiryDays, bundlePassword, profilePassword, compress, boundDeviceId,
                includeLocked, exporting};
        this.variant = variant;
    }

    /**
     * This constructor always sets variant 2 and leaves owner null, so invoke never casts owner on
     * this path.
     */
    public ExportOptions(w0.v0_2 bundlePassword, w0.v0_2 bundlePasswordVisible, w0.v0_2 profilePassword,
            w0.v0_2 profilePasswordVisible, w0.v0_2 includeLocked, w0.v0_2 expiryOn, w0.v0_2 expiryDays,
            w0.v0_2 compress, w0.v0_2 boundDeviceId) {
        this.owner = null;
        this.states = new w0.v0_2[] {bundlePassword, bundlePasswordVisible, profilePassword, profilePasswordVisible,
                includeLocked, expiryOn, expiryDays, compress, boundDeviceId};
        this.variant = 2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return i6.o_2.a;
        }
        w0.v0_2[] s = this.states;
        // The eight states go to ExportProfilesAction in array order, which is the second
        // constructor's parameter order.
        if (this.variant == 1) {
            Object onClick = composer.P();
            if (composer.h(this.owner) || onClick == w0.l_2.a) {
                onClick = new ExportProfilesAction((ExportViewModel) this.owner, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7]);
                composer.l0(onClick);
            }
            UiParts.textButton("Export", (Function0) onClick, composer);
            return i6.o_2.a;
        }
        UiParts.column(v.p1_2.a, composer);
        if (this.variant == 0) {
            UiParts.caption(((ServerProfile) this.owner).getName(), composer);
            // The lock switch's setter gets allowSharing as well as lock. Every other row's setter
            // gets only its own state.
            UiParts.switchRow("Protect with password", s[0], new FlagSetter(s[0], s[1], 0), composer);
            // The password, expiry and device-binding rows exist only while lock is true. The
            // Allow sharing row is drawn after them on both branches.
            boolean locked = (Boolean) s[0].getValue();
            if (locked) {
                composer.b0(-580226313);
                UiParts.passwordField("Password", s[2], s[3], new ValueSetter(s[2], 0), composer);
                UiParts.switchRow("Expires", s[4], new ValueSetter(s[4], 2), composer);
                if ((Boolean) s[4].getValue()) {
                    UiParts.field("Expires after (days)", s[5].getValue(), new ValueSetter(s[5], 7), false, composer);
                }
                UiParts.switchRow("Bind to a device", s[6], new ValueSetter(s[6], 4), composer);
                if ((Boolean) s[6].getValue()) {
                    UiParts.field("Device ID", s[7].getValue(), new ValueSetter(s[7], 5), false, composer);
                }
            } else {
                composer.b0(-580100110);
            }
            composer.p(false);
            UiParts.switchRow("Allow sharing", s[1], new ValueSetter(s[1], 1), composer);
        } else {
            // In this layout s[4] is includeLocked, yet its switch is drawn last, below Compress
            // and the device field. The expiry-days field appears only while s[5] is true.
            UiParts.passwordField("Bundle password", s[0], s[1], new ValueSetter(s[0], 0), composer);
            UiParts.passwordField("Profile password", s[2], s[3], new ValueSetter(s[2], 5), composer);
            UiParts.switchRow("Expires", s[5], new ValueSetter(s[5], 6), composer);
            if ((Boolean) s[5].getValue()) {
                composer.b0(-579911046);
                UiParts.field("Expires after (days)", s[6].getValue(), new ValueSetter(s[6], 8), false, composer);
            } else {
                composer.b0(-579869283);
            }
            composer.p(false);
            UiParts.switchRow("Compress", s[7], new ValueSetter(s[7], 4), composer);
            // The device field is shown whatever the switches say. Variant 0's device field, by
            // contrast, needs its restrict switch to be on.
            UiParts.field("Bind to device ID (optional)", s[8].getValue(), new ValueSetter(s[8], 0), false, composer);
            UiParts.switchRow("Lock exported profiles", s[4], new ValueSetter(s[4], 1), composer);
        }
        UiParts.end(composer);
        return i6.o_2.a;
    }
}

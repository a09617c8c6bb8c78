/*
 * A suspending block with a two-state label. On first entry it reads the update address from the
 * view model's AppSettings and returns at once when the address is empty. Otherwise it runs read
 * on the IO dispatcher through withContext. If withContext suspends, the block is resumed later
 * with label 1 and picks up the result there. A non-null UpdateInfo whose latestVersion differs
 * from RUNNING_VERSION is written into the view model's uiState through MainUiState.copy$default.
 */
package app.selririx.update;

import app.selririx.ui.ExportViewModel;
import app.selririx.ui.MainUiState;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The update check the view model runs once at start: reads the release record (JSON with latestVersion and
 * downloadUrl) from the address in the settings and offers it when its version is not the running one. An empty
 * address checks nothing; a failed check stays silent.
 */
public final class UpdateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final String RUNNING_VERSION = "2.5.6-lite";
    public final ExportViewModel viewModel;
    /**
     * 0 before the first run and 1 once withContext has been started; invokeSuspend uses it to
     * tell a fresh start from a resume.
     */
    int label;

    public UpdateCheck(ExportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call makes a new instance for the same view model, so every invoke starts at label
        // 0 whatever earlier runs did.
        return new UpdateCheck(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateCheck) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            String address = this.viewModel.appSettings.getUpdateCheckUrl();
            if (address.isEmpty()) {
                return Unit.INSTANCE;
            }
            // label is set before the call, so a resume after suspension enters the else branch
            // instead of fetching again.
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, k) -> read(address), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // On resume, a failed result is rethrown here. read catches Exception and returns
            // null, so its own failures arrive as a null result instead.
            ResultKt.throwOnFailure(result);
        }
        UpdateInfo release = (UpdateInfo) result;
        // The comparison is plain string inequality, so any other version string, older or newer,
        // is offered. A null record, a null latestVersion or a value equal to RUNNING_VERSION
        // leaves uiState as it is.
        if (release != null && release.latestVersion != null && !RUNNING_VERSION.equals(release.latestVersion)) {
            this.viewModel.uiState.setValue(MainUiState.copy$default(this.viewModel.uiState.getValue(), null, null, null, false, false, 0, null, null, null, null, false, null, null, null, null, null, false, null, 0L, 0L, 0L, 0L, null, false, null, 0, release, null, null, 469762047));
        }
        return Unit.INSTANCE;
    }

    /** The release record at the address, or null when it can't be read. */
    private static UpdateInfo read(String address) {
        // try-with-resources closes the stream. Any exception, from a malformed address, a failed
        // connection or unparsable JSON, makes read return null.
        try (Reader in = new InputStreamReader(new URL(address).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, UpdateInfo.class);
        } catch (Exception e) {
            return null;
        }
    }
}

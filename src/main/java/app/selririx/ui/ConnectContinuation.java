/*
 * Holds the suspended state of the view model's connect call between steps, so the call can
 * continue from where it stopped.
 */
package app.selririx.ui;

import app.selririx.domain.model.ServerProfile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

/**
 * Suspension state for a call to connect on the view model. L$0 and label hold the saved step, and
 * result holds the value passed back on resumption.
 */
public final class ConnectContinuation extends ContinuationImpl {
    public ServerProfile L$0;
    public Object result;
    public int label;
    public final ExportViewModel viewModel;

    public ConnectContinuation(ExportViewModel exportViewModel, Continuation completion) {
        super(completion);
        this.viewModel = exportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells connect that this object is its own continuation being
        // resumed, so a new one is not wrapped around it.
        this.label |= Integer.MIN_VALUE;
        Set set = ExportViewModel.KNOWN_KEYS;
        // On resumption, connect is called again with null as its first argument and this object
        // as its continuation. Its return value, which may be the suspend marker, is passed up.
        return this.viewModel.connect(null, this);
    }
}

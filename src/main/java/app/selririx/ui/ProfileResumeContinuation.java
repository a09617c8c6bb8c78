/*
 * Keeps the locals of ExportViewModel.processProfiles across suspensions: a profile, a list, an
 * iterator, a long, an int, the last result and the resume label. On resume it stores the result,
 * sets the sign bit of label and calls processProfiles again with this continuation and a null
 * argument.
 */
package app.selririx.ui;

import app.selririx.domain.model.ServerProfile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ProfileResumeContinuation extends ContinuationImpl {
    public ServerProfile L$0;
    public List L$1;
    public Iterator L$2;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final ExportViewModel this$0;

    public ProfileResumeContinuation(ExportViewModel exportViewModel, Continuation completion) {
        super(completion);
        this.this$0 = exportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExportViewModel.processProfiles(this.this$0, null, this);
    }
}

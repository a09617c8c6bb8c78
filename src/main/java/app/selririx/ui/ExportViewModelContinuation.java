/*
 * Resumes ExportViewModel.runExport: when invoked with the resumed value it stores that value,
 * sets the top bit of label and calls runExport again with null and this continuation.
 */
package app.selririx.ui;

public final class ExportViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ExportViewModel this$0;

    public ExportViewModelContinuation(ExportViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExportViewModel.runExport(this.this$0, null, this);
    }
}

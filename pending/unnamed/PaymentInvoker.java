/*
 * Captures five collaborators at construction and uses them only when invoke runs, turning them
 * into whatever the request's component returns for the handler.
 */
package unnamed;

public final class PaymentInvoker implements ValueProvider3 {
    public final ResolverContext request;
    public final InvokeTarget handler;
    public final JavaTypeAttributes context;
    public final CallSignature session;
    public final ClassTypeWrapper options;

    public PaymentInvoker(ResolverContext request, InvokeTarget handler, JavaTypeAttributes context,
                          CallSignature session, ClassTypeWrapper options) {
        this.request = request;
        this.handler = handler;
        this.context = context;
        this.session = session;
        this.options = options;
    }

    // Copies the attributes with the classifier's type, then with the options flag,
    // and passes the result to the holder.
    @Override
    public final Object invoke() {
        // request.component must be a TaggedHolder, otherwise this cast throws ClassCastException
        // before any other work is done.
        TaggedHolder sh = (TaggedHolder) request.component;
        ClassifierDescriptor  d  = session.getClassifier();
        AnnotatedType
                       nt = (d != null) ? d.getDefaultType()
                                : null;
        JavaTypeAttributes copy = JavaTypeAttributes.copy(context,
                null, false, null, nt, 31);
        boolean flag = options.isEnabled();
        // Starts from the first copy rather than from context, so the copy carrying the flag is
        // derived from the one carrying the classifier type.
        JavaTypeAttributes result = JavaTypeAttributes.copy(copy,
                null, flag, null, null, 59);
        return sh.invoke3(handler, result);
    }
}

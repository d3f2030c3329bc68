/*
 * A Kotlin property reference to BidCreateViewState.commentText, shared through INSTANCE. Calling
 * get casts the receiver to BidCreateViewState and reads the comment text.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class CommentTextProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new CommentTextProperty();

    @Override
    public Object get(Object receiver) {
        return ((BidCreateViewState) receiver).getCommentText();
    }

    public CommentTextProperty() {
        // Passes the owner class, the property name and its JVM getter signature.
        super(BidCreateViewState.class, "commentText", "getCommentText()Ljava/lang/String;", 0);
    }
}

/*
 * Error type that only passes its message on to BaseError.
 */
package unnamed;

public class MessageException2 extends BaseError {

    public MessageException2(String message) {
        super(message);
    }

}

/*
 * Worker type that only forwards its action parameters to ActionWithParams.
 */
package unnamed;

public class BaseWorker extends ActionWithParams {

    public BaseWorker(ActionParams actionParams) {
        super(actionParams);
    }

}

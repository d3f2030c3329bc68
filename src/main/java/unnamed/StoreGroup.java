/*
 * Facade over seven user-related stores that exposes Kotlin suspend functions in compiled form.
 * Each method takes a Continuation and returns Object, which is either the result or the
 * COROUTINE_SUSPENDED marker. Each method forwards to a single store and adds no state, ordering
 * or transaction across stores. All but one pass the store's return value straight through.
 * deleteClients is the exception: it replaces a completed result with Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.data.user.model.Client;
import online.solvomex.data.user.model.ClientCurator;
import online.solvomex.data.user.model.ClientTherapist;
import online.solvomex.data.user.model.ClinicalCenter;
import online.solvomex.data.user.model.Curator;
import online.solvomex.data.user.model.Therapist;
import online.solvomex.data.user.model.User;

public final class StoreGroup {

    public final ClientCuratorStore clientCuratorStore;
    public final ClientStore clientStore;
    /**
     * Saved through saveClientTherapist rather than save, since this field's type is
     * ClientTherapistSaver.
     */
    public final ClientTherapistSaver clientTherapistStore;
    public final ClinicalCenterStore clinicalCenterStore;
    public final CuratorRepository curatorStore;
    public final TherapistStore therapistStore;
    public final UserStore userStore;

    public StoreGroup(ClientCuratorStore clientCuratorStore, ClientStore clientStore,
                      ClientTherapistSaver clientTherapistStore,
                      ClinicalCenterStore clinicalCenterStore,
                      CuratorRepository curatorStore,
                      TherapistStore therapistStore, UserStore userStore) {
        // Each null store throws NullPointerException naming the parameter, so later calls can use
        // the fields without checks.
        Intrinsics.checkNotNullParameter(clientCuratorStore, "clientCuratorStore");
        Intrinsics.checkNotNullParameter(clientStore, "clientStore");
        Intrinsics.checkNotNullParameter(clientTherapistStore, "clientTherapistStore");
        Intrinsics.checkNotNullParameter(clinicalCenterStore, "clinicalCenterStore");
        Intrinsics.checkNotNullParameter(curatorStore, "curatorStore");
        Intrinsics.checkNotNullParameter(therapistStore, "therapistStore");
        Intrinsics.checkNotNullParameter(userStore, "userStore");

        this.clientCuratorStore = clientCuratorStore;
        this.clientStore = clientStore;
        this.clientTherapistStore = clientTherapistStore;
        this.clinicalCenterStore = clinicalCenterStore;
        this.curatorStore = curatorStore;
        this.therapistStore = therapistStore;
        this.userStore = userStore;
    }

    /**
     * Returns the store's Long result, or passes the suspension marker on untouched so the
     * coroutine machinery resumes the caller later.
     */
    public final Object saveClientCurator(ClientCurator clientCurator, Continuation<? super Long> continuation) {
        return clientCuratorStore.save(clientCurator, continuation);
    }

    /**
     * The same continuation is handed on, so the store completes the caller directly when it
     * finishes.
     */
    public final Object getClient(long clientId, Continuation<? super Client> continuation) {
        return clientStore.findById(clientId, continuation);
    }

    public final Object saveClient(Client client, Continuation<? super Long> continuation) {
        return clientStore.save(client, continuation);
    }

    /**
     * The ids list is passed on as given; nothing here checks it for null or empty.
     */
    public final Object deleteClients(List<Long> clientIds, Continuation<? super Unit> continuation) {
        Object object = clientStore.deleteByIds(clientIds, continuation);
        // A suspended delete passes the marker up, and the caller is then resumed through the
        // continuation. Otherwise the delete finished at once, and its value is replaced by Unit.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    public final Object saveClientTherapist(ClientTherapist clientTherapist, Continuation<? super Long> continuation) {
        return clientTherapistStore.saveClientTherapist(clientTherapist, continuation);
    }

    public final Object saveClinicalCenter(ClinicalCenter clinicalCenter, Continuation<? super Long> continuation) {
        return clinicalCenterStore.save(clinicalCenter, continuation);
    }

    /**
     * Email and password reach the user store unchanged; no checks or hashing happen here.
     */
    public final Object getUserByCredentials(String email, String password, Continuation<? super User> continuation) {
        return userStore.findUserByCredentials(email, password, continuation);
    }

    public final Object saveCurator(Curator curator, Continuation<? super Long> continuation) {
        return curatorStore.save(curator, continuation);
    }

    public final Object saveTherapist(Therapist therapist, Continuation<? super Long> continuation) {
        return therapistStore.save(therapist, continuation);
    }

    /**
     * Lookup by id goes to the same user store used for credentials and saving.
     */
    public final Object getUser(long userId, Continuation<? super User> continuation) {
        return userStore.findUser(userId, continuation);
    }

    public final Object saveUser(User user, Continuation<? super Long> continuation) {
        return userStore.save(user, continuation);
    }
}

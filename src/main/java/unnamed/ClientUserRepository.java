package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;
import java.util.List;

import online.solvomex.data.auth.api.model.UserInfoResponse;
import online.solvomex.data.user.api.model.ClientResponse;
import online.solvomex.data.user.api.model.ClientsResponse;
import online.solvomex.data.user.api.model.UserSynchronizeCountersResponse;
import online.solvomex.data.user.api.model.UserSynchronizeResponse;
import online.solvomex.data.user.model.Client;
import online.solvomex.data.user.model.ClientCurator;
import online.solvomex.data.user.model.ClientTherapist;
import online.solvomex.data.user.model.ClinicalCenter;
import online.solvomex.data.user.model.Curator;
import online.solvomex.data.user.model.Therapist;
import online.solvomex.data.user.model.User;

/**
 * The `ClientUserRepository` class represents a repository for clients and users,
 * which centralizes access to both remote and local data sources.
 *
 * @property remoteRepository The remote repository for fetching data from a remote source.
 * @property localRepository The local repository for storing data locally.
 */
public final class ClientUserRepository {
  /**
   * Remote methods resume with a Result wrapper; local methods resume with the plain model.
   */
  public final UserRemoteDataSource remoteRepository;

  public final StoreGroup localRepository;

  /**
   * Both sources are kept as given and used for the repository's whole life; every method below
   * delegates to exactly one of them.
   */
  public ClientUserRepository(UserRemoteDataSource remoteRepository,
      StoreGroup localRepository) {
    Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
    Intrinsics.checkNotNullParameter(localRepository, "localRepository");
    this.remoteRepository = remoteRepository;
    this.localRepository = localRepository;
  }

  /**
   * Deletes the clients with these IDs from the local store only. The caller always gets Unit,
   * never the store's own return value.
   */
  public final Object removeClientsLocally(
      List<Long> ids, Continuation<? super Unit> continuation) {
    Object deleteClients = localRepository.deleteClients(ids, continuation);
    // Passes the suspension marker through; otherwise completes with Unit.
    return deleteClients == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleteClients : Unit.INSTANCE;
  }

  /**
   * Retrieves a client from the remote repository.
   *
   * @param clientId    The ID of the client to retrieve.
   * @param continuation The continuation to resume.
   * @return The retrieved client as a ClientResponse.
   */
  public final Object getRemoteClient(
      long clientId, Continuation<? super Result2<ClientResponse>> continuation) {
    // Each method returns Object because it is a suspending call. The value is either the final
    // result or the suspension marker, and the caller must pass that marker through unchanged.
    return remoteRepository.getClient(clientId, continuation);
  }

  /**
   * Retrieves a client from the local repository.
   *
   * @param clientId    The ID of the client to retrieve.
   * @param continuation The continuation to resume.
   * @return The retrieved client.
   */
  public final Object getLocalClient(long clientId, Continuation<? super Client> continuation) {
    return localRepository.getClient(clientId, continuation);
  }

  /**
   * Page and page size go to the remote source unchanged; this class neither checks their ranges
   * nor clamps them.
   */
  public final Object getRemoteClients(int page, int pageSize, Continuation<? super Result2<
      ClientsResponse>> continuation) {
    return remoteRepository.getClients(page, pageSize, continuation);
  }

  /**
   * The timestamp is forwarded as is; this class does no conversion or time-zone handling.
   */
  public final Object synchronizeUser(
      long clientId,
      Instant lastSYnchonizedAt,
      Continuation<? super Result2<UserSynchronizeResponse>> continuation) {
    return remoteRepository.getSynchronization(clientId, lastSYnchonizedAt, continuation);
  }

  /**
   * The Instant argument is forwarded unchanged to getSynchronizationCounters.
   */
  public final Object getSynchronizeCounters(Instant clientId, Continuation<? super Result2<
      UserSynchronizeCountersResponse>> continuation) {
    return remoteRepository.getSynchronizationCounters(clientId, continuation);
  }

  /**
   * Takes no ID, so which user is described depends only on the remote source.
   */
  public final Object getUserInfo(Continuation<? super
      Result2<UserInfoResponse>> continuation) {
    return remoteRepository.getUser(continuation);
  }

  /**
   * Retrieves a user from the local repository by ID.
   *
   * @param userId        The ID of the user to retrieve.
   * @param continuation The continuation to resume.
   * @return The retrieved user.
   */
  public final Object getLocalUser(long userId, Continuation<? super User> continuation) {
    return localRepository.getUser(userId, continuation);
  }

  /**
   * Retrieves a user from the local repository by credentials.
   *
   * @param login        The login of the user to retrieve.
   * @param passwordHash The password hash of the user to retrieve.
   * @param continuation The continuation to resume.
   * @return The retrieved user.
   */
  public final Object getLocalUserByCredentials(String login, String passwordHash,
      Continuation<? super User> continuation) {
    // No hashing happens here, so the caller must pass the already-hashed value.
    return localRepository.getUserByCredentials(login, passwordHash, continuation);
  }

  /**
   * Inserts a client into the local repository.
   *
   * @param client       The client to insert.
   * @param continuation The continuation to resume.
   * @return The inserted client as a Long ID.
   */
  public final Object insertClient(Client client, Continuation<? super Long> continuation) {
    // The insert methods delegate to the store's save methods, and each resumes with the Long the
    // store returns for that save.
    return localRepository.saveClient(client, continuation);
  }

  /**
   * Inserts a client curator relation into the local repository.
   *
   * @param curatorRelation The client curator relation to insert.
   * @param continuation    The continuation to resume.
   * @return The inserted client curator relation as a Long ID.
   */
  public final Object insertClientCurator(
      ClientCurator curatorRelation, Continuation<? super Long> continuation) {
    return localRepository.saveClientCurator(curatorRelation, continuation);
  }

  /**
   * Inserts a client therapist relation into the local repository.
   *
   * @param therapistRelation The client therapist relation to insert.
   * @param continuation      The continuation to resume.
   * @return The inserted client therapist relation as a Long ID.
   */
  public final Object insertClientTherapist(
      ClientTherapist therapistRelation, Continuation<? super Long> continuation) {
    return localRepository.saveClientTherapist(therapistRelation, continuation);
  }

  /**
   * Inserts a clinical center into the local repository.
   *
   * @param clinicalCenter The clinical center to insert.
   * @param continuation   The continuation to resume.
   * @return The inserted clinical center as a Long ID.
   */
  public final Object insertClinicalCenter(
      ClinicalCenter clinicalCenter, Continuation<? super Long> continuation) {
    return localRepository.saveClinicalCenter(clinicalCenter, continuation);
  }

  /**
   * Inserts a curator into the local repository.
   *
   * @param curator      The curator to insert.
   * @param continuation The continuation to resume.
   * @return The inserted curator as a Long ID.
   */
  public final Object insertCurator(Curator curator, Continuation<? super Long> continuation) {
    return localRepository.saveCurator(curator, continuation);
  }

  /**
   * Inserts a therapist into the local repository.
   *
   * @param therapist    The therapist to insert.
   * @param continuation The continuation to resume.
   * @return The inserted therapist as a Long ID.
   */
  public final Object insertTherapist(Therapist therapist, Continuation<? super Long> continuation) {
    return localRepository.saveTherapist(therapist, continuation);
  }

  /**
   * Inserts a user into the local repository.
   *
   * @param user         The user to insert.
   * @param continuation The continuation to resume.
   * @return The inserted user as a Long ID.
   */
  public final Object insertUser(User user, Continuation<? super Long> continuation) {
    return localRepository.saveUser(user, continuation);
  }
}

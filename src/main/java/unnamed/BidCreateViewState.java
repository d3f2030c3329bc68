/*
 * Immutable screen state for creating a bid, holding the chosen client, comment text, connection
 * state, latest bid, busy and enable flags, client search results, the user and the set of
 * validation errors. It follows the compiled shape of a Kotlin data class: a full constructor, a
 * defaults constructor driven by a bit mask, copy and copy$default for changed copies, and
 * field-by-field equals, hashCode and toString. All fields are final, so a change means building a
 * new instance.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

import online.solvomex.ui.screen.common.bid.model.BidDetailed;
import online.solvomex.ui.screen.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.common.user.model.User;

public final class BidCreateViewState implements ProtocolState {
   public final ClientDetailed client;
   public final Long clientId;
   public final String commentText;
   /**
    * No getter is declared for this field or for loading; both are read through their public
    * fields.
    */
   public final ConnectionState connectionState;
   public final BidDetailed latestBid;
   public final boolean loading;
   public final boolean isSearchEnable;
   public final boolean isSubmitBidEnabled;
   public final Resource<List<ClientDetailed>> searchResults;
   public final User user;
   public final long userId;
   public final Set<ValidationError> validationErrors;

   public BidCreateViewState(ClientDetailed client, Long clientId, String commentText, ConnectionState connectionState, BidDetailed latestBid, boolean loading, boolean isSearchEnable, boolean isSubmitBidEnabled, Resource<List<ClientDetailed>> searchResults, User user, long userId, Set<? extends ValidationError> validationErrors) {
      // Only commentText, connectionState and validationErrors are checked; a null for any of them
      // throws before a field is assigned, while the other reference fields may be null.
      Intrinsics.checkNotNullParameter(commentText, "commentText");
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      Intrinsics.checkNotNullParameter(validationErrors, "validationErrors");
      this.client = client;
      this.clientId = clientId;
      this.commentText = commentText;
      this.connectionState = connectionState;
      this.latestBid = latestBid;
      this.loading = loading;
      this.isSearchEnable = isSearchEnable;
      this.isSubmitBidEnabled = isSubmitBidEnabled;
      this.searchResults = searchResults;
      this.user = user;
      this.userId = userId;
      // The set is stored by reference after an unchecked cast, so if the caller's set is mutable,
      // later changes to it show through here.
      this.validationErrors = (Set<ValidationError>)validationErrors;
   }

   /**
    * Each mask bit marks a parameter to replace with its default, in declaration order: 0x1
    * client, 0x2 clientId, 0x4 commentText, 0x8 connectionState, and so on up to 0x200 user and
    * 0x800 validationErrors; the marker argument is not used.
    */
   public BidCreateViewState(ClientDetailed client, Long clientId, String commentText, ConnectionState connectionState, BidDetailed latestBid, boolean loading, boolean isSearchEnable, boolean isSubmitBidEnabled, Resource searchResults, User user, long userId, Set validationErrors, int mask, DefaultConstructorMarker marker) {
      // Defaults are null for nullable references, "" for commentText, CONNECTED for
      // connectionState and false for the flags. userId has no default because bit 0x400 is not
      // consulted, so the passed value is used. For example, mask 0x804 yields commentText "" and
      // validationErrors {CLIENT_SELECTION, COMMENT_TEXT_LENGTH}, with every other field as
      // passed.
      this((mask & 1) != 0 ? null : client, (mask & 2) != 0 ? null : clientId, (mask & 4) != 0 ? "" : commentText,
            (mask & 8) != 0 ? ConnectionState.CONNECTED : connectionState, (mask & 0x10) != 0 ? null : latestBid,
            (mask & 0x20) != 0 ? false : loading, (mask & 0x40) != 0 ? false : isSearchEnable,
            (mask & 0x80) != 0 ? false : isSubmitBidEnabled, (mask & 0x100) != 0 ? null : searchResults,
            (mask & 0x200) != 0 ? null : user, userId,
            (mask & 0x800) != 0 ? SetsKt.setOf(new ValidationError[]{ValidationError.CLIENT_SELECTION, ValidationError.COMMENT_TEXT_LENGTH}) : validationErrors);
   }

   public final ClientDetailed getClient() {
      return this.client;
   }

   public final Long getClientId() {
      return this.clientId;
   }

   public final String getCommentText() {
      return this.commentText;
   }

   public final BidDetailed getLatestBid() {
      return this.latestBid;
   }

   public final boolean isSearchEnable() {
      return this.isSearchEnable;
   }

   public final boolean isSubmitBidEnabled() {
      return this.isSubmitBidEnabled;
   }

   public final Resource<List<ClientDetailed>> getSearchResults() {
      return this.searchResults;
   }

   public final User getUser() {
      return this.user;
   }

   public final long getUserId() {
      return this.userId;
   }

   public final Set<ValidationError> getValidationErrors() {
      return this.validationErrors;
   }

   /**
    * Builds a new state from all twelve passed values and repeats the constructor's non-null
    * checks; the receiver's own fields are not read.
    */
   public final BidCreateViewState copy(ClientDetailed client, Long clientId, String commentText, ConnectionState connectionState, BidDetailed latestBid, boolean loading, boolean isSearchEnable, boolean isSubmitBidEnabled, Resource<List<ClientDetailed>> searchResults, User user, long userId, Set<? extends ValidationError> validationErrors) {
      Intrinsics.checkNotNullParameter(commentText, "commentText");
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      Intrinsics.checkNotNullParameter(validationErrors, "validationErrors");
      return new BidCreateViewState(client, clientId, commentText, connectionState, latestBid, loading, isSearchEnable, isSubmitBidEnabled, searchResults, user, userId, validationErrors);
   }

   /**
    * Here a set bit keeps the field from state instead of the passed argument, using the same bit
    * per field as the defaults constructor but this time including 0x400 for userId; the trailing
    * Object is ignored. To change only commentText to "hi", pass mask 0xFFB, which has every bit
    * but 0x4 set, and the result equals state apart from the comment.
    */
   public static BidCreateViewState copy$default(BidCreateViewState state, ClientDetailed client, Long clientId, String commentText, ConnectionState connectionState, BidDetailed latestBid, boolean loading, boolean isSearchEnable, boolean isSubmitBidEnabled, Resource searchResults, User user, long userId, Set validationErrors, int mask, Object unused) {
      return state.copy((mask & 1) != 0 ? state.client : client, (mask & 2) != 0 ? state.clientId : clientId,
            (mask & 4) != 0 ? state.commentText : commentText,
            (mask & 8) != 0 ? state.connectionState : connectionState,
            (mask & 0x10) != 0 ? state.latestBid : latestBid, (mask & 0x20) != 0 ? state.loading : loading,
            (mask & 0x40) != 0 ? state.isSearchEnable : isSearchEnable,
            (mask & 0x80) != 0 ? state.isSubmitBidEnabled : isSubmitBidEnabled,
            (mask & 0x100) != 0 ? state.searchResults : searchResults, (mask & 0x200) != 0 ? state.user : user,
            (mask & 0x400) != 0 ? state.userId : userId,
            (mask & 0x800) != 0 ? state.validationErrors : validationErrors);
   }

   @Override
   public String toString() {
      // Prints every field in declaration order in the form BidCreateViewState(field=value, ...).
      return "BidCreateViewState(client=" + this.client + ", clientId=" + this.clientId + ", commentText=" + this.commentText + ", connectionState=" + this.connectionState + ", latestBid=" + this.latestBid + ", loading=" + this.loading + ", isSearchEnable=" + this.isSearchEnable + ", isSubmitBidEnabled=" + this.isSubmitBidEnabled + ", searchResults=" + this.searchResults + ", user=" + this.user + ", userId=" + this.userId + ", validationErrors=" + this.validationErrors + ")";
   }

   @Override
   public int hashCode() {
      // Combines fields in declaration order as result = (result + h) * 31, using 0 for null and 1
      // or 0 for booleans, so equal states produce the same hash.
      ClientDetailed client = this.client;
      int result = (client != null ? client.hashCode() : 0) * 31;
      Long clientId = this.clientId;
      result = (result + (clientId != null ? clientId.hashCode() : 0)) * 31;
      String commentText = this.commentText;
      result = (result + (commentText != null ? commentText.hashCode() : 0)) * 31;
      ConnectionState connectionState = this.connectionState;
      result = (result + (connectionState != null ? connectionState.hashCode() : 0)) * 31;
      BidDetailed latestBid = this.latestBid;
      result = (result + (latestBid != null ? latestBid.hashCode() : 0)) * 31;
      result = (result + (this.loading ? 1 : 0)) * 31;
      result = (result + (this.isSearchEnable ? 1 : 0)) * 31;
      result = (result + (this.isSubmitBidEnabled ? 1 : 0)) * 31;
      Resource<List<ClientDetailed>> searchResults = this.searchResults;
      result = (result + (searchResults != null ? searchResults.hashCode() : 0)) * 31;
      User user = this.user;
      // user and userId are folded in one step: the running value with user's hash is multiplied
      // by 31 before userId's Long hash is added.
      result = ((result + (user != null ? user.hashCode() : 0)) * 31 + Long.hashCode(this.userId)) * 31;
      Set<ValidationError> validationErrors = this.validationErrors;
      return result + (validationErrors != null ? validationErrors.hashCode() : 0);
   }

   @Override
   public boolean equals(Object o) {
      // Identical references short-circuit to true.
      if (this != o) {
         if (o instanceof BidCreateViewState) {
            BidCreateViewState other = (BidCreateViewState)o;
            // Compares all twelve fields, references with null-tolerant equality and primitives
            // with ==, matching the fields that hashCode uses.
            if (Intrinsics.areEqual(this.client, other.client) && Intrinsics.areEqual(this.clientId, other.clientId) && Intrinsics.areEqual(this.commentText, other.commentText) && Intrinsics.areEqual(this.connectionState, other.connectionState) && Intrinsics.areEqual(this.latestBid, other.latestBid) && this.loading == other.loading && this.isSearchEnable == other.isSearchEnable && this.isSubmitBidEnabled == other.isSubmitBidEnabled && Intrinsics.areEqual(this.searchResults, other.searchResults) && Intrinsics.areEqual(this.user, other.user) && this.userId == other.userId && Intrinsics.areEqual(this.validationErrors, other.validationErrors)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

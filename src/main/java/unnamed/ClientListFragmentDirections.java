/*
 * Navigation directions from the client list screen to a client's detail screen, carrying one long
 * clientId. The static factory method builds the action object. The object stores the id in an
 * argument map, copies it into a Bundle when navigation asks for arguments, and names its
 * destination through a fixed action resource id.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import online.solvomex.R;

public class ClientListFragmentDirections {
   public static ClientListFragmentDirections.ActionClientListFragmentToUserClientDetailFragment actionClientListFragmentToUserClientDetailFragment(long clientId) {
      return new ClientListFragmentDirections.ActionClientListFragmentToUserClientDetailFragment(clientId);
   }

   public static class ActionClientListFragmentToUserClientDetailFragment implements NavDirections {
      /**
       * Raw map keyed by argument name. Its values are boxed Longs, and the getters cast them
       * back.
       */
      public final HashMap arguments = new HashMap();

      public ActionClientListFragmentToUserClientDetailFragment(long clientId) {
         this.arguments.put("clientId", clientId);
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if (this == other) {
            return true;
         } else {
            boolean notEqual = false;
            if (other == null) {
               return false;
            } else if (ClientListFragmentDirections.ActionClientListFragmentToUserClientDetailFragment.class != other.getClass()) {
               return false;
            } else {
               ClientListFragmentDirections.ActionClientListFragmentToUserClientDetailFragment that = (ClientListFragmentDirections.ActionClientListFragmentToUserClientDetailFragment)other;
               // Two actions are equal only when the presence of clientId agrees and both the
               // client id and the action id match. Because getClass is compared exactly, a
               // subclass instance is never equal.
               if (this.arguments.containsKey("clientId") != that.arguments.containsKey("clientId")) {
                  result = notEqual;
               } else if (this.getClientId() != that.getClientId() || this.getActionId() != that.getActionId()) {
                  result = notEqual;
               }

               return result;
            }
         }
      }

      @Override
      public int getActionId() {
         return R.id.action_client_list_fragment_to_user_client_detail_fragment;
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         // Only keys present in the map are copied, so the Bundle holds clientId as a primitive
         // long under the same key.
         if (this.arguments.containsKey("clientId")) {
            bundle.putLong("clientId", (Long)this.arguments.get("clientId"));
         }

         return bundle;
      }

      public long getClientId() {
         return (Long)this.arguments.get("clientId");
      }

      @Override
      public int hashCode() {
         // Folds the long id into an int by XORing its high and low halves, then mixes in the
         // action id. Example: clientId 5 gives (31 + 5) * 31 + actionId = 1116 + actionId.
         return (31 + (int)(this.getClientId() ^ this.getClientId() >>> 32)) * 31 + this.getActionId();
      }

      @Override
      public String toString() {
         // Produces text of the form
         // ActionClientListFragmentToUserClientDetailFragment(actionId=<id>){clientId=<id>}.
         StringBuilder builder = new StringBuilder();
         builder.append("ActionClientListFragmentToUserClientDetailFragment(actionId=");
         builder.append(this.getActionId());
         builder.append("){clientId=");
         builder.append(this.getClientId());
         builder.append("}");
         return builder.toString();
      }
   }
}

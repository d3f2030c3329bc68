/*
 * Interface joining StageSource and PhaseSource whose Defaults holder supplies default bodies as
 * static functions that take the state. Only getAssignedSession has logic of its own: it keeps the
 * day session's assigned sessions whose phase id equals getSessionPhaseId, then picks the first
 * whose uuid equals getSessionUuidString. Every other default forwards unchanged to
 * PhaseSource.Defaults, so those results are exactly what PhaseSource computes for the same state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

public interface PhaseSessionState extends StageSource, PhaseSource {
   public static final class Defaults {
      /**
       * Returns null when there is no day session, when its session list is null, or when no
       * session of the phase has the uuid; example: with phaseId 7, sessions with phase ids [7,
       * null, 7] and uuids [a, b, c], asking for c returns the third, and b is never compared
       * because its phase id is null.
       */
      public static AssignedSessionDetailed getAssignedSession(PhaseSessionState state) {
         AssignedDaySessionDetailed daySession = state.getAssignedDaySessionDetailed();
         long phaseId = state.getSessionPhaseId();
         String uuid = state.getSessionUuidString();
         AssignedSessionDetailed result = null;
         if (daySession != null) {
            List sessions = daySession.getAssignedSessions();
            if (sessions != null) {
               List phaseSessions = new ArrayList();
               Iterator sessionIterator = sessions.iterator();

               // sessions of the current phase
               while(sessionIterator.hasNext()) {
                  AssignedSessionDetailed session = (AssignedSessionDetailed)sessionIterator.next();
                  // getAssignedSession() on each element is dereferenced without a null check, so
                  // every entry in the list must carry one.
                  Long sessionPhaseId = session.getAssignedSession().getPhaseId();
                  boolean samePhase;
                  // A null phase id never matches; otherwise the Long is unboxed and compared by
                  // value with the long phaseId.
                  if (sessionPhaseId != null && sessionPhaseId == phaseId) {
                     samePhase = true;
                  } else {
                     samePhase = false;
                  }

                  if (samePhase) {
                     phaseSessions.add(session);
                  }
               }

               Iterator phaseIterator = phaseSessions.iterator();

               // first of them with the session uuid
               while(true) {
                  if (phaseIterator.hasNext()) {
                     result = (AssignedSessionDetailed)phaseIterator.next();
                     if (!Intrinsics.areEqual(result.getAssignedSession().getUuid(), uuid)) {
                        continue;
                     }
                  } else {
                     result = null;
                  }

                  return result;
               }
            }
         }

         return result;
      }

      /**
       * A PhaseSessionState is a PhaseSource, so the state is passed straight through.
       */
      public static PhaseDetailed getPhase(PhaseSessionState state) {
         return PhaseSource.Defaults.getPhase(state);
      }

      public static DTTPhaseMasteringCondition getMasteringCondition(PhaseSessionState state) {
         return PhaseSource.Defaults.getMasteringCondition(state);
      }

      public static DTTPhaseSettings getPhaseSettings(PhaseSessionState state) {
         return PhaseSource.Defaults.getPhaseSettings(state);
      }

      public static boolean isFirstFlagSet(PhaseSessionState state) {
         return PhaseSource.Defaults.isFirstFlagSet(state);
      }

      public static long getLongValue(PhaseSessionState state) {
         return PhaseSource.Defaults.getLongValue(state);
      }

      public static Long getFirstLong(PhaseSessionState state) {
         return PhaseSource.Defaults.getFirstLong(state);
      }

      public static Long getSecondLong(PhaseSessionState state) {
         return PhaseSource.Defaults.getSecondLong(state);
      }

      public static Long getThirdLong(PhaseSessionState state) {
         return PhaseSource.Defaults.getThirdLong(state);
      }

      public static boolean isSecondFlagSet(PhaseSessionState state) {
         return PhaseSource.Defaults.isSecondFlagSet(state);
      }

      public static Long getFourthLong(PhaseSessionState state) {
         return PhaseSource.Defaults.getFourthLong(state);
      }

      public static List<Stimulus> getStimuli(PhaseSessionState state) {
         return PhaseSource.Defaults.getStimuli(state);
      }

      public static String getStringValue(PhaseSessionState state) {
         return PhaseSource.Defaults.getStringValue(state);
      }

      public static PhaseDetailed getSecondPhase(PhaseSessionState state) {
         return PhaseSource.Defaults.getSecondPhase(state);
      }

      public static Long getFifthLong(PhaseSessionState state) {
         return PhaseSource.Defaults.getFifthLong(state);
      }

      public static Long getSixthLong(PhaseSessionState state) {
         return PhaseSource.Defaults.getSixthLong(state);
      }

      public static PhaseDetailed getThirdPhase(PhaseSessionState state) {
         return PhaseSource.Defaults.getThirdPhase(state);
      }

      public static Long getSeventhLong(PhaseSessionState state) {
         return PhaseSource.Defaults.getSeventhLong(state);
      }

      public static Long getEighthLong(PhaseSessionState state) {
         return PhaseSource.Defaults.getEighthLong(state);
      }
   }
}

/*
 * Coordinates one current and one queued snackbar record behind a single lock; each record holds
 * its callback weakly. show either restarts the timeout of an already current callback, or queues
 * a record and asks the current one to dismiss. showNext promotes the queued record once no live
 * current record remains. Timeouts are delayed main-looper messages whose token is the record, so
 * pause, dismissal and rescheduling can cancel them with removeCallbacksAndMessages.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SnackbarManager {
   public static SnackbarManager instance;
   public SnackbarRecord currentRecord;
   public final Handler handler;
   public final Object lock = new Object();
   public SnackbarRecord nextRecord;

   public SnackbarManager() {
      // The handler runs on the main looper and treats only what 0 as a timeout; it returns false
      // for other messages and leaves them unhandled.
      this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
         @Override 
         public boolean handleMessage(Message message) {
            if (message.what != 0) {
               return false;
            } else {
               SnackbarManager.this.handleTimeout((SnackbarManager.SnackbarRecord) message.obj);
               return true;
            }
         }
      });
   }

   /**
    * Cancels the record's pending timeout and passes the event code to its callback. If the
    * callback has been collected, it returns false and does nothing. Neither slot is cleared here.
    */
   public final boolean dismissRecord(SnackbarManager.SnackbarRecord record, int event) {
      SnackbarManager.Callback callback = record.callbackRef.get();
      if (callback != null) {
         this.handler.removeCallbacksAndMessages(record);
         callback.onDismissed(event);
         return true;
      } else {
         return false;
      }
   }

   public static SnackbarManager getInstance() {
      if (instance == null) {
         instance = new SnackbarManager();
      }

      return instance;
   }

   public final boolean isCurrent(SnackbarManager.Callback callback) {
      SnackbarManager.SnackbarRecord record = this.currentRecord;
      boolean result;
      if (record != null && record.matches(callback)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isNext(SnackbarManager.Callback callback) {
      SnackbarManager.SnackbarRecord record = this.nextRecord;
      boolean result;
      if (record != null && record.matches(callback)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The delay is in milliseconds for sendMessageDelayed: 3000 waits 3000 ms, -1 waits 1500 and 0
    * waits 2750.
    */
   public final void scheduleTimeout(SnackbarManager.SnackbarRecord record) {
      int duration = record.duration;
      // -2 never times out; -1 and other non-positive values use the short and long defaults
      if (duration == -2) {
         return;
      }

      int delay;
      if (duration <= 0) {
         if (duration == -1) {
            delay = 1500;
         } else {
            delay = 2750;
         }
      } else {
         delay = duration;
      }

      // Removing earlier messages first makes rescheduling restart the countdown instead of
      // queuing a second timeout.
      this.handler.removeCallbacksAndMessages(record);
      Handler handler = this.handler;
      handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long) delay);
   }

   /**
    * Moves the queued record into the current slot. If its callback is already gone, both slots
    * end up empty and nothing is shown.
    */
   public final void showNext() {
      SnackbarManager.SnackbarRecord record = this.nextRecord;
      if (record != null) {
         this.currentRecord = record;
         this.nextRecord = null;
         SnackbarManager.Callback callback = record.callbackRef.get();
         if (callback != null) {
            callback.onShown();
         } else {
            this.currentRecord = null;
         }
      }
   }

   /**
    * Clears the current record without notifying its callback or removing its timeout message. A
    * timeout that fires later finds the record in neither slot and is ignored.
    */
   public void cancel(SnackbarManager.Callback callback) {
      synchronized (this.lock) {
         if (this.isCurrent(callback)) {
            this.currentRecord = null;
            if (this.nextRecord != null) {
               this.showNext();
            }
         }
      }
   }

   public void dismiss(SnackbarManager.Callback callback, int event) {
      synchronized (this.lock) {
         if (this.isCurrent(callback)) {
            this.dismissRecord(this.currentRecord, event);
         } else if (this.isNext(callback)) {
            this.dismissRecord(this.nextRecord, event);
         }
      }
   }

   /**
    * Reached from the handler when a delayed message fires. It dismisses with event code 2 only if
    * the record is still current or queued.
    */
   public void handleTimeout(SnackbarManager.SnackbarRecord record) {
      synchronized (this.lock) {
         if (this.currentRecord == record || this.nextRecord == record) {
            this.dismissRecord(record, 2);
         }
      }
   }

   public boolean isShownOrQueued(SnackbarManager.Callback callback) {
      synchronized (this.lock) {
         return this.isCurrent(callback) || this.isNext(callback);
      }
   }

   public void restartTimeout(SnackbarManager.Callback callback) {
      synchronized (this.lock) {
         if (this.isCurrent(callback)) {
            this.scheduleTimeout(this.currentRecord);
         }
      }
   }

   public void pause(SnackbarManager.Callback callback) {
      synchronized (this.lock) {
         if (this.isCurrent(callback)) {
            SnackbarManager.SnackbarRecord record = this.currentRecord;
            if (!record.paused) {
               record.paused = true;
               this.handler.removeCallbacksAndMessages(record);
            }
         }
      }
   }

   public void resume(SnackbarManager.Callback callback) {
      synchronized (this.lock) {
         if (this.isCurrent(callback)) {
            SnackbarManager.SnackbarRecord record = this.currentRecord;
            if (record.paused) {
               record.paused = false;
               // Resuming restarts from the full duration, not from the time that was left when
               // paused.
               this.scheduleTimeout(record);
            }
         }
      }
   }

   public void show(int duration, SnackbarManager.Callback callback) {
      synchronized (this.lock) {
         if (this.isCurrent(callback)) {
            // Showing an already current callback only updates its duration and restarts its
            // timeout; onShown is not called again.
            this.currentRecord.duration = duration;
            this.handler.removeCallbacksAndMessages(this.currentRecord);
            this.scheduleTimeout(this.currentRecord);
            return;
         }

         if (this.isNext(callback)) {
            this.nextRecord.duration = duration;
         } else {
            // A new request replaces any other queued record, and that record's callback gets no
            // notification.
            this.nextRecord = new SnackbarManager.SnackbarRecord(duration, callback);
         }

         SnackbarManager.SnackbarRecord record = this.currentRecord;
         // If the current callback is still alive, it is asked to dismiss with event code 4 and
         // the queued record waits. Otherwise the current slot is cleared and the queued record is
         // shown right away.
         if (record != null && this.dismissRecord(record, 4)) {
            return;
         }

         this.currentRecord = null;
         this.showNext();
      }
   }

   public interface Callback {
      void onDismissed(int event);

      void onShown();
   }

   public static class SnackbarRecord {
      public final WeakReference<SnackbarManager.Callback> callbackRef;
      public int duration;
      public boolean paused;

      public SnackbarRecord(int duration, SnackbarManager.Callback callback) {
         this.callbackRef = new WeakReference<>(callback);
         this.duration = duration;
      }

      public boolean matches(SnackbarManager.Callback callback) {
         boolean result;
         if (callback != null && this.callbackRef.get() == callback) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }
}

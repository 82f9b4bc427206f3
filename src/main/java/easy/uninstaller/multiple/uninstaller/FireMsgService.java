package easy.uninstaller.multiple.uninstaller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FireMsgService extends FirebaseMessagingService
{
  private static final String CHANNEL_ID = "messages";

  /**
   * Builds a notification from the message's notification body; a data-only message has no
   * notification part, so its notification has no text.
   */
  @Override
  public void onMessageReceived( RemoteMessage msg )
  {
    super.onMessageReceived( msg );
    // Tapping the notification opens SplashActivity; CLEAR_TOP removes activities above an
    // existing instance.
    Intent i = new Intent( this, SplashActivity.class );
    i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
    PendingIntent pendingIntent;
    // On Android 12 and later a PendingIntent must declare FLAG_MUTABLE or FLAG_IMMUTABLE, or
    // creating it throws.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
      pendingIntent = PendingIntent.getActivity( FireMsgService.this,8563, i, PendingIntent.FLAG_MUTABLE);
    }else {
      // FLAG_ONE_SHOT lets this intent fire once; a later notification with the same request code
      // 8563 creates a fresh one.
      pendingIntent = PendingIntent.getActivity( FireMsgService.this,8563, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }
    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder( this, CHANNEL_ID );
    mBuilder.setSmallIcon( R.drawable.icon128 );
    // Large icon appears on the left of the notification
    mBuilder.setLargeIcon( BitmapFactory.decodeResource( this.getResources(), R.drawable.icon128 ) )
            // Title appears next to large icon
            .setContentTitle( getResources().getString( R.string.app_name ) )
            // Content appears in smaller text below title
            .setContentText( msg.getNotification() != null ? msg.getNotification().getBody() : null )
            // Dismiss notification once the user touches it.
            .setAutoCancel( true )
            // Set the pending intent to be initiated when the user touches the notification.
            .setContentIntent( pendingIntent );
    // The first parameter is the unique ID for the Notification
    // and the second parameter is the Notification object.
    int mNotificationId = 8563;
    NotificationManager mNotifyMgr = (NotificationManager) getSystemService( Context.NOTIFICATION_SERVICE );
    // From Android 8 a notification shows only on a channel that exists.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
      mNotifyMgr.createNotificationChannel( new NotificationChannel( CHANNEL_ID, getString( R.string.app_name ),
              NotificationManager.IMPORTANCE_DEFAULT ) );
    }
    // Reusing id 8563 replaces the previous notification, so only the latest message is shown.
    mNotifyMgr.notify( mNotificationId, mBuilder.build() );
  }
}

/*
 * Sets no layout, so nothing of its own is drawn before the hand-off to the uninstaller screen.
 */
package easy.uninstaller.multiple.uninstaller;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import easy.uninstaller.multiple.uninstaller.Activity.AppUnistallActivity_TCS;

/**
 * The launcher: opens the uninstaller screen and closes itself.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, AppUnistallActivity_TCS.class));
        // Finishing right after the start keeps back on the uninstaller screen from returning to
        // this blank activity.
        finish();
    }
}

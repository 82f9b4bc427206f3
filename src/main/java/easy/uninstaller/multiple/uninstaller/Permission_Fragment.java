/*
 * Shows a static screen by inflating the permission_fragment layout; it keeps no state and handles
 * no input of its own.
 */
package easy.uninstaller.multiple.uninstaller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Permission_Fragment extends Fragment
{

    public Permission_Fragment()
    {
        // Required empty public constructor
    }

  @Override
  public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
  {
    // False leaves attaching to the fragment manager, which adds the returned view to the
    // container itself.
    return inflater.inflate( R.layout.permission_fragment, container, false);
  }
}

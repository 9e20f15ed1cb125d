/*
 * Reads child views by index, their start and end edges, and the overall start and end.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccess {
   int getChildStart(View view);

   int getStart();

   int getEnd();

   View getChildAt(int index);

   int getChildEnd(View view);
}

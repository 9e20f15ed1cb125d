/*
 * Carries several lists, a typed array, an int and a string through a Parcel. writeToParcel writes
 * them in a fixed order: typed list, string list, typed array, int, string, string list, then two
 * typed lists. Whatever CreatorFactory(15) builds must read them back in exactly that order, or
 * later fields are misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerState implements Parcelable {

    public static final Creator<FragmentManagerState> CREATOR =
            new CreatorFactory(15);


    public ArrayList activeFragments;
    public ArrayList addedNames;
    public androidx.fragment.app.b[] backStack;

    public int backStackIndex;

    public String primaryNavActiveWho;

    public ArrayList backStackNames;

    public ArrayList retainedFragments;
    public ArrayList savedStates;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel2, int n) {
        parcel2.writeTypedList(this.activeFragments);
        parcel2.writeStringList(this.addedNames);
        parcel2.writeTypedArray(this.backStack, n);
        parcel2.writeInt(this.backStackIndex);
        parcel2.writeString(this.primaryNavActiveWho);
        parcel2.writeStringList(this.backStackNames);
        parcel2.writeTypedList(this.retainedFragments);
        parcel2.writeTypedList(this.savedStates);
    }

}

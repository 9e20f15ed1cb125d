package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SearchListener;

/**
 * The common library's search box (a menu action view): a SearchView whose clear-text button can
 * be listened to, which is why it sits in SearchView's package.
 */
public class HackSearchView extends SearchView {

    public HackSearchView(Context context) {
        super(context);
    }

    public HackSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The clear button clears the text as before, then tells the listener. */
    public void setOnClearTextButtonListener(View.OnClickListener listener) {
        mCloseButton.setOnClickListener(v -> {
            onCloseClicked();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /** Submitted text goes to submitText, every change of the text to showMessage. */
    public void setOnQueryTextListener(SearchListener listener) {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.submitText(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.showMessage(newText);
                return true;
            }
        });
    }
}

/*
 * The UI listener used when the caller sets none; it reacts to nothing.
 */
package unnamed;

import com.dtf.face.api.IDTUIListener;

public class DefaultUiListener implements IDTUIListener {
}

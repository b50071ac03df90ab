/*
 * Callback contract that receives either an update model with its JSON object, or an error string.
 */
package updator.updaterlib;

import org.json.JSONObject;

public interface UpdateListener {
    void onJsonDataReceived(UpdateModel updateModel, JSONObject jsonObject);

    void onError(String error);
}

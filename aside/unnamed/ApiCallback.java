// Branches of unnamed/ApiCallback kept out of the build (see README: "Out of the build").

// --- from public final void onSuccess(Object result) ---
            case 1: {
                resultObj = (JSONObject) result;
                MaterialListPresenter el = (MaterialListPresenter) target;
                int status = resultObj.getIntValue("status");
                if (status == 0) {
                    // data, subTypes and materials must be present, because a missing array throws
                    // NullPointerException in the loops below.
                    resultObj = resultObj.getJSONObject("data");
                    int type = resultObj.getIntValue("type");
                    JSONArray subTypeList = resultObj.getJSONArray("subTypes");
                    JSONArray materialList = resultObj.getJSONArray("materials");
                    List<CategoryItem> categories = new ArrayList<>();
                    // The category list always starts with a fixed entry of subType 0 named from a
                    // string resource, followed by the server's subtypes in their order.
                    CategoryItem de = new CategoryItem();
                    de.subType = 0;
                    de.name = ((App) el.app).getString(R.string.lib_common_qb);
                    categories.add(de);
                    for (int i = 0; i < subTypeList.size(); i++) {
                        resultObj = subTypeList.getJSONObject(i);
                        de = new CategoryItem();
                        de.subType = resultObj.getIntValue("subType");
                        de.name = resultObj.getString("name");
                        categories.add(de);
                    }
                    List<MediaItem> materials = new ArrayList<>();
                    for (int i = 0; i < materialList.size(); i++) {
                        resultObj = materialList.getJSONObject(i);
                        MediaItem item = new MediaItem(0);
                        item.state = 0;
                        item.tag = null;
                        item.id = resultObj.getLong("id");
                        item.type = resultObj.getIntValue("type");
                        item.subType = resultObj.getIntValue("subType");
                        item.name = resultObj.getString("name");
                        item.iconUrl = resultObj.getString("iconUrl");
                        item.iconBackupUrl = resultObj.getString("iconBackupUrl");
                        item.streamUrl = resultObj.getString("streamUrl");
                        item.streamBackupUrl = resultObj.getString("streamBackupUrl");
                        item.author = resultObj.getString("author");
                        resultObj.getString("fromUrl");
                        materials.add(item);
                    }
                    AdMediaMaterialLibrayActivity activity = el.activity;
                    // New materials are appended to what the activity already holds, so repeated
                    // loads accumulate.
                    if (materials.size() > 0) {
                        activity.materials.addAll(materials);
                    }
                    activity.runOnSafeUiThread(new UiRunnable(activity, categories, 0));
                    activity.refreshList();
                } else {
                    el.activity.showErrorDialog(status, resultObj.getString("msg"));
                }
                break;
            }
            case 2: {
                resultObj = (JSONObject) result;
                ProfileCallback callback = (ProfileCallback) target;
                int status = resultObj.getIntValue("status");
                if (status == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    callback.onResult(true, new ResumeToken(resultObj));
                } else {
                    String msg = resultObj.getString("msg");
                    callback.onResult(false, null);
                }
                break;
            }
            case 4: {
                resultObj = (JSONObject) result;
                String resumeJson = null;
                if (ColorStops.isSuccess(resultObj)) {
                    resumeJson = resultObj.getString("data");
                }
                ((SingleResultCallback) target).onResult(resumeJson);
                break;
            }
                }
                break;
            }
            case 15: {
                resultObj = (JSONObject) result;
                PayResultCallback callback = (PayResultCallback) target;
                resultObj.toJSONString();
                int code = resultObj.getIntValue("status");
                String msg = resultObj.getString("msg");
                if (code == 0) {
                    resultObj = resultObj.getJSONObject("data");
                    SkuDetail skuDetail = new SkuDetail(resultObj);
                    callback.onCompleted(skuDetail, true);
                } else {
                    callback.onCompleted(null, false);
                }
                break;
            }
// --- from public final void onFailure(int id ---
            case 1: {
                resultObj = (JSONObject) result;
                MaterialListPresenter el = (MaterialListPresenter) target;
                el.activity.showErrorDialog(id, eMsg);
                break;
            }
            case 2: {
                resultObj = (JSONObject) result;
                ProfileCallback callback = (ProfileCallback) target;
                callback.onResult(false, null);
                break;
            }
            case 4: {
                ((SingleResultCallback) target).onResult(null);
                break;
            }
                break;
            }
            case 15: {
                resultObj = (JSONObject) result;
                PayResultCallback callback = (PayResultCallback) target;
                callback.onCompleted(null, false);
                break;
            }
// --- imports ---
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

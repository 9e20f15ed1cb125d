// Branches of unnamed/ApiCallback kept out of the build (see README: "Out of the build").

// --- from public final void onSuccess(Object result) ---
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

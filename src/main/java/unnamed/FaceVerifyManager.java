/*
 * Holds the process-wide state of one face verification session as a lazily created singleton:
 * caller callbacks, custom fragment classes, flags, and the Protocol sent by the server. Most
 * config getters walk protocol to protocolContent to androidClientConfig and return null, false or
 * a fixed default when any link is missing, so setProtocol must run before they can report server
 * values. Several values are computed on first use and cached in fields (livenessCombination,
 * ossExpireTime, requestId, currentStep), with sentinels that reset() restores so the next session
 * computes them again. Results reach the caller through sendResultAndExit, which always calls
 * resultCallback on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.Coll;
import com.dtf.face.config.CustomUIConfig;
import com.dtf.face.config.NavigatePage;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.SDKAction;
import com.dtf.face.config.SceneEnv;
import com.dtf.face.config.SolutionConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.NetworkEnv;
import com.dtf.face.utils.ClientConfigUtil;
import com.dtf.face.verify.IFlowCheck;
import com.dtf.face.verify.IOcrResultCallback;
import com.dtf.face.verify.IVerifyResultCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every field is public, so other code can write it directly and skip the checks and logging that
 * the setters add.
 */
public class FaceVerifyManager {

    /**
     * Created by getInstance on first use; reset() clears session data but never replaces this
     * object.
     */
    public static volatile FaceVerifyManager instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static FaceVerifyManager getInstance() {
        if (instance == null) {
            synchronized (FaceVerifyManager.class) {
                if (instance == null) {
                    instance = new FaceVerifyManager();
                }
            }
        }
        return instance;
    }

    public String bizTag;
    public Class<? extends IDTFragment> faceFragmentClass;
    public String requestId;
    public Class resultClass;
    public Class<? extends IDTFragment> guideFragmentClass;
    public String jsonParams;
    public Context appContext;
    public Class<? extends IDTLoadingFragment> loadingFragmentClass;
    public String ossBucketName;
    public String certifyId;
    public boolean simpleMode;
    public IFlowCheck flowChecker;
    public String clientStrategy;
    public String resultToken;
    public String sceneCode;
    public WishConfig wishConfig;
    public Class<? extends IDTFragment> livenessClass;
    public String apiVersion;
    public NetworkEnv networkEnv;
    public Protocol protocol;
    public JSONObject extraInfo;
    public IDTUIListener uiListener;
    public IVerifyResultCallBack resultCallback;
    /**
     * Held weakly so the manager does not keep an Activity alive; getContext returns null once the
     * referent is collected.
     */
    public WeakReference<Context> contextRef;
    public boolean skipVerify;
    /**
     * Set only by setOssConfig; while non-null, getOssConfig and isUseOssAsPossible use it instead
     * of the protocol's dtOSSConfig.
     */
    public OSSConfig cachedOssConfig;
    public boolean forceSimpleFlow;
    public IOcrResultCallback ocrCallback;
    public DefaultUiListener defaultUiListener = new DefaultUiListener();
    /**
     * Both counts default to 20 and keep their value when a setter is given zero or a negative
     * number.
     */
    public int minFrameCount = 20;
    public int frameLimit = 20;
    /**
     * Overwritten by refreshUploadConfig as the inverse of the server's encryptionDegrade flag.
     */
    public boolean encryptionEnabled = true;
    /**
     * Makes getAppContext report a missing context only once per process, because reset() never
     * clears it.
     */
    public AtomicBoolean contextInitFlag = new AtomicBoolean(false);
    public boolean manualMode = false;
    public boolean downgraded = false;
    public Map<String, String> customParams = new HashMap<>();
    public boolean verifyStarted = false;
    /**
     * Tri-state cache for isNearFarLiveness: -1 not yet read, 0 absent, 1 present.
     */
    public int livenessCombination = -1;
    public String brandCode = "";
    /**
     * -1 means not computed yet; setProtocol and reset() both restore it so the expiry is derived
     * from fresh server time.
     */
    public long ossExpireTime = -1L;
    public boolean vulnerable = false;
    public String currentStep = "";
    public String sdkStatus = "0";
    public String scenarioId = "0";
    public String flowType = "0";
    /**
     * Zero means unset; initStartTime writes only while it is zero.
     */
    public long startTime = 0L;
    /**
     * Compared exactly by isAntChannel; setChannel also makes RecordService reset its log file
     * path.
     */
    public String channel = "ant";

    public boolean isVerifyStarted() {
        return verifyStarted;
    }

    /**
     * Non-positive values are ignored, so setMinFrameCount(0) keeps the default of 20.
     */
    public void setMinFrameCount(int min) {
        if (min > 0) {
            this.minFrameCount = min;
        }
    }

    public String getScenarioId() {
        return scenarioId;
    }

    /**
     * With no client config or upload section, the previous value stays in place.
     */
    public void refreshUploadConfig() {
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig != null && clientConfig.getUpload() != null) {
            this.encryptionEnabled = !clientConfig.getUpload().encryptionDegrade;
        }
    }

    public JSONObject getExtraInfo() {
        return extraInfo;
    }

    /**
     * The first call wins until reset() puts startTime back to zero; passing 0 leaves it unset.
     */
    public void initStartTime(long time) {
        if (this.startTime == 0L) {
            this.startTime = time;
        }
    }

    /**
     * Stores whatever loadResultToken returns, which is the old token when no guard token is
     * available.
     */
    public String refreshResultToken() {
        return resultToken = loadResultToken();
    }

    public String getFlowType() {
        return flowType;
    }

    /**
     * Reads only the cache from setOssConfig; a dtOSSConfig inside the protocol does not count
     * here.
     */
    public boolean isUseOssAsPossible() {
        OSSConfig config = this.cachedOssConfig;
        return config != null && config.useOSSAsPossible;
    }

    public FaceVerifyManager setRequestId(String id) {
        this.requestId = id;
        return this;
    }

    public IDTUIListener getDefaultUiListener() {
        return this.defaultUiListener;
    }

    public boolean isForceSimpleFlow() {
        return forceSimpleFlow;
    }

    /**
     * Not a plain getter: each call fetches the guard token and writes it into jsonParams before
     * returning it.
     */
    public String getJsonParams() {
        injectGuardToken();
        return jsonParams;
    }

    /**
     * Reads the server's liveness_combination array once and caches the answer; if the client
     * config or its algorithm section is missing, the cache stays -1, the call returns false, and
     * the next call tries again.
     */
    public boolean isNearFarLiveness() {
        if (this.livenessCombination == -1) {
            AndroidClientConfig clientConfig = getInstance().getClientConfig();
            if (clientConfig != null) {
                JSONObject algoCfg = clientConfig.getAlgorithm();
                if (algoCfg != null) {
                    JSONArray array = algoCfg.getJSONArray("liveness_combination");
                    if (array != null && array.contains("NearFarLiveness")) {
                        this.livenessCombination = 1;
                    } else {
                        this.livenessCombination = 0;
                    }
                }
            }
        }
        return this.livenessCombination == 1;
    }

    public FaceVerifyManager setJsonParams(String params) {
        this.jsonParams = params;
        return this;
    }

    /**
     * True only when the client config's ui value is exactly 993; false without a protocol.
     */
    public boolean isUiMode993() {
        AndroidClientConfig clientConfig = getClientConfig();
        return clientConfig != null && clientConfig.getUi() == 993;
    }

    public void setSceneCode(String code) {
        this.sceneCode = code;
    }

    /**
     * Keeps the first non-null context, stored as its application context so it outlives any
     * Activity; later calls are ignored and reset() does not clear it.
     */
    public FaceVerifyManager setAppContext(Context context) {
        if (this.appContext == null && context != null) {
            this.appContext = context.getApplicationContext();
        }
        return this;
    }

    /**
     * A positive server limit is raised to at least 10, so 5 gives 10 and 40 gives 40; zero, a
     * negative value or missing config gives 30. The frameLimit field plays no part.
     */
    public int getCaptureFrameLimit() {
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig != null) {
            Coll collCfg = clientConfig.getColl();
            if (collCfg != null) {
                int limit = collCfg.getCaptureFrameLimit();
                if (limit > 0) {
                    return Math.max(limit, 10);
                }
            }
        }
        return 30;
    }

    /**
     * Without a cached config, falls back to the protocol's dtOSSConfig and copies its bucket name
     * into ossBucketName, but does not cache that config.
     */
    public OSSConfig getOssConfig() {
        OSSConfig cached = this.cachedOssConfig;
        if (cached != null) {
            return cached;
        }
        OSSConfig config = getDtOssConfig();
        if (config != null) {
            this.ossBucketName = config.BucketName;
        }
        return config;
    }

    public String getSceneCode() {
        return this.sceneCode;
    }

    /**
     * The bucket name is copied first; the cached config then takes precedence in getOssConfig
     * until reset() nulls it.
     */
    public void setOssConfig(OSSConfig config) {
        this.ossBucketName = config.BucketName;
        this.cachedOssConfig = config;
    }

    public FaceVerifyManager setResultCallback(IVerifyResultCallBack callback) {
        this.resultCallback = callback;
        return this;
    }

    public Class<? extends IDTFragment> getGuideFragmentClass() {
        return this.guideFragmentClass;
    }

    public String getBizTag() {
        return bizTag;
    }

    public boolean getSkipVerify() {
        return skipVerify;
    }

    /**
     * Null keys are dropped and a repeated key overwrites; getErrorMessage looks these up by error
     * code before the bundled messages.
     */
    public void putCustomParam(String key, String value) {
        if (key != null) {
            this.customParams.put(key, value);
        }
    }

    public String getSdkStatus() {
        return sdkStatus;
    }

    /**
     * Logs the custom class name as a "guide" customContent event whenever a non-null class is
     * set.
     */
    public FaceVerifyManager setLoadingFragmentClass(Class<? extends IDTLoadingFragment> clazz) {
        this.loadingFragmentClass = clazz;
        if (clazz != null) {
            RecordService.getInstance()
                    .recordEvent(2, "customContent", "type", "guide", "msg", clazz.getName());
        }
        return this;
    }

    /**
     * Logs the paramType, then parses the value; the boolean from isValid is not used, and the
     * result is whatever getErrMsg returns after that call.
     */
    public String validateCustomUiConfig(int paramType, String value) {
        RecordService.getInstance().recordEvent(2, "customContent", "type", "ui", "paramType", String.valueOf(paramType));
        CustomUIConfig config = UiConfigHelper.parseCustomUiConfig(paramType, value);
        config.isValid();
        return config.getErrMsg();
    }

    /**
     * Clears per-session data: callbacks, listeners, request id, extra info, custom params, cached
     * OSS config and the state strings. The protocol, jsonParams, appContext, manualMode, the face
     * and guide fragment classes and the frame counts are kept.
     */
    public void reset() {
        flowChecker = null;
        ocrCallback = null;
        resultCallback = null;
        uiListener = null;
        requestId = null;
        extraInfo = null;
        loadingFragmentClass = null;
        livenessClass = null;
        wishConfig = null;
        UiConfigHelper.clear();
        customParams.clear();
        // The weak reference is cleared but contextRef is not nulled, so getContext returns null
        // afterwards; any Throwable is swallowed so the rest of reset() still runs.
        try {
            WeakReference<Context> ref = this.contextRef;
            if (ref != null) {
                ref.clear();
            }
        } catch (Throwable e) {
        }
        ClientConfigUtil.o00o0o00o00oo();
        downgraded = false;
        verifyStarted = false;
        certifyId = "";
        // Restoring these sentinels makes isNearFarLiveness and getOssExpireTime re-read the next
        // protocol.
        livenessCombination = -1;
        ossExpireTime = -1L;
        clientStrategy = null;
        currentStep = "";
        sdkStatus = "0";
        scenarioId = "0";
        flowType = "0";
        startTime = 0L;
        cachedOssConfig = null;
    }

    public void setNetworkEnv(NetworkEnv env) {
        this.networkEnv = env;
    }

    /**
     * Returns the same value as getAndroidDocConfig: the protocol's docConfig, or null when any
     * link is missing.
     */
    public AndroidDocConfig getDocConfig() {
        Protocol current = this.protocol;
        if (current != null) {
            ProtocolContent protocolContent = current.protocolContent;
            if (protocolContent != null) {
                AndroidDocConfig docConfig = protocolContent.docConfig;
                if (docConfig != null) {
                    return docConfig;
                }
            }
        }
        return null;
    }

    public void setBrandCode(String code) {
        this.brandCode = code;
    }

    public boolean isVulnerable() {
        return this.vulnerable;
    }

    public Class<? extends IDTLoadingFragment> getLoadingFragmentClass() {
        return loadingFragmentClass;
    }

    public String getCustomParam(String key) {
        return customParams.get(key);
    }

    public void setClientStrategy(String str) {
        this.clientStrategy = str;
    }

    public String getCertifyId() {
        return certifyId;
    }

    /**
     * True when manual mode is on or the flow has been marked downgraded.
     */
    public boolean shouldDowngrade() {
        return manualMode || isDowngraded();
    }

    public void setVulnerable(boolean value) {
        this.vulnerable = value;
    }

    public FaceVerifyManager setOcrResultCallback(IOcrResultCallback callback) {
        this.ocrCallback = callback;
        return this;
    }

    public boolean isManualMode() {
        return manualMode;
    }

    public void setForceSimpleFlow(boolean value) {
        this.forceSimpleFlow = value;
    }

    /**
     * Writes into the current client config's suitable map, so the value is lost when setProtocol
     * installs a new protocol; it is a no-op without a client config.
     */
    public void setSuitableType(String type) {
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig != null) {
            clientConfig.suitable.put("suitableType", type);
        }
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    public void setBizTag(String tag) {
        this.bizTag = tag;
    }

    /**
     * True only when the doc config's collection opType equals "NFC" exactly, case included.
     */
    public boolean isNfcDoc() {
        Protocol current = this.protocol;
        if (current != null) {
            ProtocolContent protocolContent = current.protocolContent;
            if (protocolContent != null) {
                AndroidDocConfig docConfig = protocolContent.docConfig;
                if (docConfig != null && docConfig.getColl() != null
                        && "NFC".equals(docConfig.getColl().opType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns "0" when there is no client config or no suitableType entry.
     */
    public String getSuitableType() {
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig != null) {
            HashMap<String, String> suitable = clientConfig.suitable;
            if (suitable != null && suitable.containsKey("suitableType")) {
                return suitable.get("suitableType");
            }
        }
        return "0";
    }

    public Class getResultClass() {
        return resultClass;
    }

    public void setGuideFragmentClass(Class<? extends IDTFragment> clazz) {
        this.guideFragmentClass = clazz;
    }

    public String getOssBucketName() {
        return ossBucketName;
    }

    public void setCertifyId(String id) {
        certifyId = id;
    }

    /**
     * A non-null config clears UiConfigHelper's state before being stored; passing null leaves
     * that state alone.
     */
    public void setWishConfig(WishConfig config) {
        if (config != null) {
            UiConfigHelper.clear();
        }
        this.wishConfig = config;
    }

    /**
     * Merges into the existing object, created on first use; keys already present are overwritten
     * by the new values.
     */
    public void putExtraInfo(JSONObject json) {
        if (extraInfo == null) {
            extraInfo = new JSONObject();
        }
        extraInfo.putAll(json);
    }

    public boolean isAntChannel() {
        return channel.equals("ant");
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setSimpleMode(boolean value) {
        this.simpleMode = value;
    }

    /**
     * Null when setContext was never called, when reset() cleared the reference, or when the
     * Context has been collected.
     */
    public Context getContext() {
        WeakReference<Context> ref = this.contextRef;
        return ref != null ? ref.get() : null;
    }

    /**
     * Uses the guard token for the current certifyId only when it is non-empty; otherwise the
     * previous resultToken is returned unchanged.
     */
    public String loadResultToken() {
        String token = GuardTokenHelper.getGuardToken(certifyId);
        if (token != null && !token.isEmpty()) {
            resultToken = token;
        }
        return resultToken;
    }

    /**
     * Only code Z1040 also reports the app context through ContextErrorReporter; every code is
     * logged, and the log is flushed right away unless file logging is on.
     */
    public void sendResultAndExit(final String code, final String message) {
        if ("Z1040".equals(code)) {
            ContextErrorReporter.report(getInstance().getAppContext());
        }
        RecordService.getInstance().recordEvent(2, "sendErrorCode", "errCode", code);
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush(true);
        }
        // The callback is always delivered on the main thread
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // resultCallback is read when the Runnable runs, not when it is posted, so a reset()
            // in between means no callback is made.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (resultCallback != null) {
                        resultCallback.sendResAndExit(code, message);
                    }
                }
            });
        } else {
            // A local copy keeps the null check and the call on the same callback.
            IVerifyResultCallBack callback = this.resultCallback;
            if (callback != null) {
                callback.sendResAndExit(code, message);
            }
        }
    }

    /**
     * Same check with no error message, which is logged as "NULL".
     */
    public boolean checkExpiredCertification(String id, String actionName, long cost) {
        return checkExpiredCertification(id, actionName, cost, null);
    }

    /**
     * Simple-flags detection is turned off only when the config has an "enable" key set to false;
     * no client config, no simpleFlags or no "enable" key all leave it on.
     */
    public void configSimpleFlagsDetect() {
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig == null) {
            SgomInfoManager.setSimpleFlagsDetect(true);
            return;
        }
        JSONObject simpleFlags = clientConfig.getSimpleFlags();
        if (simpleFlags != null && simpleFlags.containsKey("enable") && !simpleFlags.getBooleanValue("enable")) {
            SgomInfoManager.setSimpleFlagsDetect(false);
            return;
        }
        SgomInfoManager.setSimpleFlagsDetect(true);
    }

    /**
     * Falls back to the context held by SdkContextHolder; the first time this fallback is needed,
     * Z1045 is also sent through sendResultAndExit, and later calls stay silent.
     */
    public Context getAppContext() {
        if (appContext == null) {
            setAppContext(SdkContextHolder.getInstance().getContext());
            // Report the missing context only once
            if (!contextInitFlag.getAndSet(true)) {
                sendResultAndExit("Z1045", null);
            }
        }
        return appContext;
    }

    public AndroidDocConfig getAndroidDocConfig() {
        Protocol current = this.protocol;
        if (current != null) {
            ProtocolContent protocolContent = current.protocolContent;
            if (protocolContent != null) {
                return protocolContent.docConfig;
            }
        }
        return null;
    }

    public void setManualMode(boolean value) {
        this.manualMode = value;
    }

    public IDTUIListener getUiListener() {
        return uiListener;
    }

    public FaceVerifyManager setFlowCheck(IFlowCheck checker) {
        this.flowChecker = checker;
        return this;
    }

    /**
     * Generated lazily and kept, so every caller in a session sees the same id; reset() nulls it
     * so the next session gets a new one.
     */
    public String getRequestId() {
        if (requestId == null) {
            requestId = IdGenerator.generate();
        }
        return requestId;
    }

    public NetworkEnv getNetworkEnv() {
        return networkEnv;
    }

    /**
     * An empty or null step is stored as "init", so later calls return "init" without setting it
     * again.
     */
    public String getCurrentStep() {
        if (TextUtils.isEmpty(currentStep)) {
            currentStep = "init";
        }
        return currentStep;
    }

    /**
     * True, with a level-4 log event, when id is non-empty and differs from the current certifyId
     * ignoring case; with current "abc", "ABC" gives false and "xyz" gives true. An empty id
     * always gives false.
     */
    public boolean checkExpiredCertification(String id, String actionName, long cost, String errMsg) {
        if (!TextUtils.isEmpty(id) && !id.equalsIgnoreCase(getCertifyId())) {
            RecordService.getInstance().recordEvent(4, "expiredCertification",
                    "certifyId", id,
                    "actionName", actionName,
                    "cost", String.valueOf(cost),
                    "errMsg", TextUtils.isEmpty(errMsg) ? "NULL" : errMsg);
            return true;
        }
        return false;
    }

    /**
     * The old reference is cleared before the new one is made, so a Context passed earlier is no
     * longer reachable through getContext.
     */
    public void setContext(Context context) {
        WeakReference<Context> ref = this.contextRef;
        if (ref != null) {
            ref.clear();
        }
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Clears the cached OSS expiry first, so it is worked out again from the new server time. The
     * frame-info token comes from the Android client config when it is non-empty, otherwise from
     * the protocol content. A null protocol leaves that token as it was, and simple-flags
     * detection is configured again either way.
     */
    public void setProtocol(Protocol newProtocol) {
        ossExpireTime = -1L;
        this.protocol = newProtocol;
        if (newProtocol != null) {
            ProtocolContent protocolContent = newProtocol.protocolContent;
            if (protocolContent != null) {
                AndroidClientConfig androidClientConfig = protocolContent.androidClientConfig;
                if (androidClientConfig != null && !TextUtils.isEmpty(androidClientConfig.token)) {
                    FaceDataFrameInfo.info_cache = androidClientConfig.token;
                } else {
                    FaceDataFrameInfo.info_cache = protocolContent.token;
                }
            }
        }
        configSimpleFlagsDetect();
    }

    public void setResultClass(Class clazz) {
        this.resultClass = clazz;
    }

    /**
     * Non-positive limits are ignored, so the default of 20 remains.
     */
    public void setFrameLimit(int limit) {
        if (limit > 0) {
            this.frameLimit = limit;
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isDowngraded() {
        return this.downgraded;
    }

    public void setLivenessClass(Class<? extends IDTFragment> clazz) {
        this.livenessClass = clazz;
        if (clazz != null) {
            RecordService.getInstance().recordEvent(2, "customContent", "type", "liveness", "msg", clazz.getName());
        }
    }

    /**
     * Null when no protocol is set; other getters walk this same chain.
     */
    public ProtocolContent getProtocolContent() {
        Protocol current = this.protocol;
        if (current != null) {
            return current.protocolContent;
        }
        return null;
    }

    /**
     * Refreshes the result token, then parses jsonParams, sets its guardToken key and writes it
     * back as a string. Empty params are left untouched and the token is still returned.
     */
    public String injectGuardToken() {
        String token = refreshResultToken();
        if (!TextUtils.isEmpty(jsonParams)) {
            try {
                JSONObject json = JSON.parseObject(jsonParams);
                json.put("guardToken", token);
                jsonParams = json.toJSONString();
            } catch (Throwable e) {
                // Params that are not valid JSON are left unchanged
            }
        }
        return token;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public void setScenarioId(String id) {
        this.scenarioId = id;
    }

    public void setUiListener(IDTUIListener listener) {
        this.uiListener = listener;
    }

    /**
     * Computed once per protocol: sysTime is read in milliseconds, cut to seconds and extended by
     * 900, so "5000000" gives 5000 + 900 = 5900. A value of 0 or a parse error is logged and
     * leaves -1, so the next call tries again.
     */
    public long getOssExpireTime() {
        long cached = this.ossExpireTime;
        if (cached != -1L) {
            return cached;
        }
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig != null) {
            SceneEnv sceneEnv = clientConfig.getSceneEnv();
            if (sceneEnv != null) {
                try {
                    long sysTime = Long.parseLong(sceneEnv.sysTime);
                    if (sysTime != 0L) {
                        // Server time in seconds plus 900 seconds
                        this.ossExpireTime = sysTime / 1000L + 900L;
                    } else {
                        RecordService.getInstance().recordEvent(3, "ossExpiresException", "errMsg", "sysTime is null");
                    }
                } catch (Throwable e) {
                    RecordService.getInstance()
                            .recordEvent(3, "ossExpiresException", "errMsg", RecordService.getStackTraceString(e));
                }
            }
        }
        return this.ossExpireTime;
    }

    public Class<? extends IDTFragment> getFaceFragmentClass() {
        return faceFragmentClass;
    }

    public IOcrResultCallback getOcrCallback() {
        return this.ocrCallback;
    }

    public String getClientStrategy() {
        return this.clientStrategy;
    }

    public WishConfig getWishConfig() {
        return this.wishConfig;
    }

    public int getMinFrameCount() {
        return minFrameCount;
    }

    /**
     * True if any SDK action is named "ocr" in any letter case; false with no config or an empty
     * list.
     */
    public boolean hasOcrAction() {
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig == null) {
            return false;
        }
        ArrayList<SDKAction> sdkActionList = clientConfig.getSdkActionList();
        if (sdkActionList != null && sdkActionList.size() > 0) {
            for (SDKAction action : sdkActionList) {
                if ("ocr".equalsIgnoreCase(action.actionName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public FaceVerifyManager setDowngraded(boolean value) {
        this.downgraded = value;
        return this;
    }

    /**
     * Prefers the solution config's navi page and falls back to the Android client config's page
     * only when the first is null.
     */
    public NavigatePage getNavigatePage() {
        Protocol current = this.protocol;
        NavigatePage page = null;
        if (current != null) {
            ProtocolContent protocolContent = current.protocolContent;
            if (protocolContent != null) {
                SolutionConfig solutionConfig = protocolContent.solutionConfig;
                if (solutionConfig != null) {
                    page = solutionConfig.navi;
                }
                if (page == null) {
                    AndroidClientConfig androidClientConfig = protocolContent.androidClientConfig;
                    if (androidClientConfig != null) {
                        page = androidClientConfig.getNavi();
                    }
                }
            }
        }
        return page;
    }

    /**
     * Without a flow checker, returns false and no flow change is made.
     */
    public boolean gotoNextFlow(Context context, String from, String to, Map<String, Object> params) {
        IFlowCheck checker = this.flowChecker;
        if (checker != null) {
            return checker.gotoNextFlow(context, from, to, params);
        }
        return false;
    }

    public void setFlowType(String type) {
        this.flowType = type;
    }

    public OSSConfig getCachedOssConfig() {
        return cachedOssConfig;
    }

    public void setVerifyStarted(boolean value) {
        this.verifyStarted = value;
    }

    public Class<? extends IDTFragment> getLivenessClass() {
        return livenessClass;
    }

    /**
     * Shared entry point for most config-driven getters; null until setProtocol supplies a
     * protocol with content.
     */
    public AndroidClientConfig getClientConfig() {
        Protocol current = this.protocol;
        if (current != null) {
            ProtocolContent protocolContent = current.protocolContent;
            if (protocolContent != null) {
                return protocolContent.androidClientConfig;
            }
        }
        return null;
    }

    /**
     * Unlike getOssConfig, this ignores the cached config and does not touch ossBucketName.
     */
    public OSSConfig getDtOssConfig() {
        Protocol current = this.protocol;
        if (current != null) {
            ProtocolContent protocolContent = current.protocolContent;
            if (protocolContent != null) {
                return protocolContent.dtOSSConfig;
            }
        }
        return null;
    }

    public int getFrameLimit() {
        return frameLimit;
    }

    /**
     * Changing the channel also asks RecordService to reset its log file path.
     */
    public void setChannel(String value) {
        this.channel = value;
        RecordService.getInstance().resetLogFilePath();
    }

    public void setCurrentStep(String step) {
        this.currentStep = step;
    }

    public void setApiVersion(String version) {
        this.apiVersion = version;
    }

    public void setSkipVerify(boolean skip) {
        this.skipVerify = skip;
    }

    /**
     * Strips every "VerifyError|" from the code, then prefers a custom param with that code as
     * key. Otherwise it looks up the code, then code + "-Android", in the bundled
     * dtf_code_config.json and appends the code in parentheses, e.g. "reason（E1)". An unknown code
     * is logged and gives null, and any failure reading the asset, such as a null appContext, also
     * gives null.
     */
    public String getErrorMessage(String code) {
        if (code.startsWith("VerifyError|")) {
            code = code.replace("VerifyError|", "");
        }
        String message = getInstance().getCustomParam(code);
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        try {
            JSONObject json = JSON.parseObject(StreamUtil.readString(appContext.getResources().getAssets()
                    .open("dtf_code_config.json")));
            if (json.containsKey(code)) {
                message = json.getString(code) + "\uff08" + code + ")";
            } else if (json.containsKey(code + "-Android")) {
                message = json.getString(code + "-Android") + "\uff08" + code + ")";
            } else {
                RecordService.getInstance().recordEvent(4, "errConfigParseError", "msg", code + "'s reason is not exist.");
            }
        } catch (Throwable e) {
        }
        return message;
    }
}

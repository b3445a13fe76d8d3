/*
 * Checks the FaceVerifyManager singleton against protocols that fastjson parses: what reset clears
 * and keeps, how protocol parts become config values or fall back to defaults, guard token
 * injection, error message lookup, result delivery on the main thread, and the events that
 * RecordService logs. setUp rebuilds the singleton and empties the recorded lines, so each test
 * sees only its own state and events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.alibaba.fastjson.JSON;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.Protocol;
import com.dtf.face.log.RecordService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceVerifyManagerTest {

    /**
     * Fills every part the manager reads: two tokens, a capture limit, near-far liveness, ui 993,
     * a sysTime, an OCR action, navigation pages in both client and solution configs, simpleFlags
     * off, encryptionDegrade on, an NFC document and an OSS config.
     */
    private static final String PROTOCOL = "{\"protocolContent\":{\"token\":\"content-token\","
            + "\"androidClientConfig\":{\"token\":\"client-token\",\"coll\":{\"captureFrameLimit\":5},"
            + "\"algorithm\":{\"liveness_combination\":[\"NearFarLiveness\"]},\"ui\":993,"
            + "\"sceneEnv\":{\"sysTime\":\"5000000\"},\"sdkActionList\":[{\"actionName\":\"OCR\"}],\"navi\":{},"
            + "\"simpleFlags\":{\"enable\":false},\"upload\":{\"encryptionDegrade\":true}},"
            + "\"solutionConfig\":{\"navi\":{}},\"docConfig\":{\"coll\":{\"opType\":\"NFC\"}},"
            + "\"dtOSSConfig\":{\"BucketName\":\"protocol-bucket\",\"useOSSAsPossible\":true}}}";

    private FaceVerifyManager manager;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();

    public static class Guide implements IDTFragment {
    }

    public static class Loading implements IDTLoadingFragment {
    }

    @Before
    public void setUp() {
        // Clearing instance makes getInstance build a fresh manager.
        FaceVerifyManager.instance = null;
        manager = FaceVerifyManager.getInstance();
        RecordService.getInstance().lines.clear();
        // Each result is kept as "code:message", for example "Z1040:msg".
        manager.setResultCallback((code, message) -> results.add(code + ":" + message));
    }

    private String log() {
        // The recorded events are read only after flush(true). They come from the Robolectric log
        // entries under RecordService.TAG, one per line.
        RecordService.getInstance().flush(true);
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(RecordService.TAG)) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    @Test
    public void resetClearsTheSessionAndKeepsWhatItsCommentSays() {
        assertSame(manager, FaceVerifyManager.getInstance());
        Protocol protocol = JSON.parseObject(PROTOCOL, Protocol.class);
        manager.setProtocol(protocol);
        manager.setJsonParams("{}");
        manager.setAppContext(app);
        manager.setManualMode(true);
        manager.setGuideFragmentClass(Guide.class);
        manager.setMinFrameCount(0);
        manager.setFrameLimit(40);
        manager.setCertifyId("abc");
        manager.setCurrentStep("face");
        manager.setFlowType("2");
        manager.initStartTime(7L);
        // The second call does not replace the first, so getStartTime stays 7.
        manager.initStartTime(9L);
        manager.putCustomParam("E1", "custom");
        manager.setOssConfig(new OSSConfig());
        manager.isNearFarLiveness();
        manager.getOssExpireTime();
        assertEquals(7L, manager.getStartTime());
        assertTrue(manager.shouldDowngrade());

        // reset clears the callback, custom params, cached OSS config, certifyId, step, flow type,
        // start time and derived values. It keeps the protocol, jsonParams, app context, manual
        // mode, guide class and frame limit.
        manager.reset();

        assertNull(manager.resultCallback);
        assertNull(manager.getCustomParam("E1"));
        assertNull(manager.getCachedOssConfig());
        assertEquals("", manager.getCertifyId());
        assertEquals("init", manager.getCurrentStep());
        assertEquals("0", manager.getFlowType());
        assertEquals(0L, manager.getStartTime());
        assertEquals(-1, manager.livenessCombination);
        assertEquals(-1L, manager.ossExpireTime);
        assertSame(protocol, manager.protocol);
        assertEquals("{}", manager.jsonParams);
        assertSame(app, manager.getAppContext());
        assertTrue(manager.isManualMode());
        assertSame(Guide.class, manager.getGuideFragmentClass());
        // The frame count reads 20 after reset, though 0 was set, while the frame limit of 40
        // stays.
        assertEquals(20, manager.getMinFrameCount());
        assertEquals(40, manager.getFrameLimit());
    }

    @Test
    public void protocolDrivesTheConfig() {
        // FaceDataFrameInfo.info_cache and SgomInfoManager.simpleFlagsDetect are statics that
        // setUp does not reset, so their expected values must come from this setProtocol call.
        manager.setProtocol(JSON.parseObject(PROTOCOL, Protocol.class));

        // The client config's token wins over the content token.
        assertEquals("client-token", FaceDataFrameInfo.info_cache);
        assertFalse(SgomInfoManager.simpleFlagsDetect);
        // The expected values are what the manager derives, not the raw fields: a
        // captureFrameLimit of 5 reads back as 10.
        assertEquals(10, manager.getCaptureFrameLimit());
        assertTrue(manager.isNearFarLiveness());
        assertTrue(manager.isUiMode993());
        assertEquals(5900L, manager.getOssExpireTime());
        assertTrue(manager.hasOcrAction());
        // When the solutionConfig has a navi, it is chosen over the client config's.
        assertSame(manager.protocol.protocolContent.solutionConfig.navi, manager.getNavigatePage());
        assertTrue(manager.isNfcDoc());
        assertSame(manager.getAndroidDocConfig(), manager.getDocConfig());
        assertEquals("0", manager.getSuitableType());
        manager.setSuitableType("3");
        assertEquals("3", manager.getSuitableType());
        manager.refreshUploadConfig();
        // encryptionDegrade true turns encryption off once refreshUploadConfig has run.
        assertFalse(manager.isEncryptionEnabled());
    }

    @Test
    public void missingProtocolPartsGiveTheDefaults() {
        // This protocol has no client token, upload, sdkActionList, solutionConfig or OSS config.
        // It has a zero capture limit, an empty algorithm and empty simpleFlags, sysTime "0" and a
        // lower-case opType.
        manager.setProtocol(JSON.parseObject("{\"protocolContent\":{\"token\":\"content-token\","
                + "\"androidClientConfig\":{\"coll\":{\"captureFrameLimit\":0},\"algorithm\":{},"
                + "\"sceneEnv\":{\"sysTime\":\"0\"},\"navi\":{},\"simpleFlags\":{}},\"docConfig\":{\"coll\":{\"opType\":\"nfc\"}}}}",
                Protocol.class));

        // Without a client token, the content token is used.
        assertEquals("content-token", FaceDataFrameInfo.info_cache);
        assertTrue(SgomInfoManager.simpleFlagsDetect);
        // A zero limit falls back to 30.
        assertEquals(30, manager.getCaptureFrameLimit());
        assertFalse(manager.isNearFarLiveness());
        assertEquals(0, manager.livenessCombination);
        assertEquals(-1L, manager.getOssExpireTime());
        // A sysTime of "0" gives -1 and logs the text "sysTime is null".
        assertTrue(log().contains("ossExpiresException|errMsg=sysTime is null"));
        assertFalse(manager.hasOcrAction());
        assertSame(manager.getClientConfig().getNavi(), manager.getNavigatePage());
        // "nfc" is not taken as a match where "NFC" is, so the comparison here is case-sensitive.
        assertFalse(manager.isNfcDoc());
        manager.refreshUploadConfig();
        // Without an upload section, encryption stays on.
        assertTrue(manager.isEncryptionEnabled());

        // With a null protocol, info_cache keeps its last token and the capture limit reads 30.
        // The UI mode, navigation page and doc config are cleared, and a new suitable type is
        // ignored.
        manager.setProtocol(null);
        assertEquals("content-token", FaceDataFrameInfo.info_cache);
        assertEquals(30, manager.getCaptureFrameLimit());
        assertFalse(manager.isUiMode993());
        assertNull(manager.getNavigatePage());
        assertNull(manager.getDocConfig());
        manager.setSuitableType("3");
        assertEquals("0", manager.getSuitableType());
    }

    @Test
    public void cachedOssConfigWinsOverTheProtocols() {
        manager.setProtocol(JSON.parseObject(PROTOCOL, Protocol.class));
        // The protocol's dtOSSConfig sets useOSSAsPossible true, yet this reads false until a
        // cached config is set.
        assertFalse(manager.isUseOssAsPossible());
        assertEquals("protocol-bucket", manager.getOssConfig().BucketName);
        assertEquals("protocol-bucket", manager.getOssBucketName());

        OSSConfig own = new OSSConfig();
        own.BucketName = "own-bucket";
        own.useOSSAsPossible = true;
        // Once set, the cached config and its bucket win, while getDtOssConfig still gives the
        // protocol's.
        manager.setOssConfig(own);

        assertSame(own, manager.getOssConfig());
        assertTrue(manager.isUseOssAsPossible());
        assertEquals("own-bucket", manager.getOssBucketName());
        assertEquals("protocol-bucket", manager.getDtOssConfig().BucketName);
    }

    @Test
    public void guardTokenIsWrittenIntoJsonParams() {
        manager.setCertifyId("abc");
        manager.setJsonParams("{\"a\":1}");

        String params = manager.getJsonParams();

        // The helper gives the same token for the same certifyId, so the test can compute the
        // expected value.
        String token = GuardTokenHelper.getGuardToken("abc");
        assertEquals(token, JSON.parseObject(params).getString("guardToken"));
        // Existing keys stay next to the added guardToken.
        assertEquals(1, JSON.parseObject(params).getIntValue("a"));
        assertEquals(token, manager.resultToken);
    }

    @Test
    public void withoutAGuardTokenTheOldResultTokenAndBadParamsStay() {
        manager.resultToken = "old";
        // An empty certifyId gives no guard token. injectGuardToken then returns the previous
        // resultToken, and the params that are not JSON come back unchanged.
        manager.setCertifyId("");
        manager.setJsonParams("not json");

        assertEquals("old", manager.injectGuardToken());
        assertEquals("not json", manager.getJsonParams());
    }

    @Test
    public void requestIdIsKeptUntilReset() {
        String id = manager.getRequestId();
        assertNotNull(id);
        // One id per session: repeated calls agree, and only reset makes a new one.
        assertEquals(id, manager.getRequestId());

        manager.reset();

        assertNotEquals(id, manager.getRequestId());
    }

    @Test
    public void errorMessagesComeFromCustomParamsThenTheBundledAsset() {
        manager.setAppContext(app);

        // The part after "|" picks the message, and the bundled text ends with the code after a
        // full-width opening parenthesis.
        assertEquals("The verification could not go on in the current context\uff08Z1040)",
                manager.getErrorMessage("VerifyError|Z1040"));
        assertEquals("The camera could not be opened on this device\uff08Z1001)", manager.getErrorMessage("Z1001"));
        manager.putCustomParam("Z1040", "custom reason");
        // A custom param under the code wins over the asset.
        assertEquals("custom reason", manager.getErrorMessage("Z1040"));
        // An unknown code gives null and logs errConfigParseError.
        assertNull(manager.getErrorMessage("Z9999"));
        assertTrue(log().contains("errConfigParseError|msg=Z9999's reason is not exist."));
    }

    @Test
    public void resultReachesTheCallbackOnTheMainThreadFromAnyThread() throws Exception {
        List<Boolean> onMain = new ArrayList<>();
        manager.setResultCallback((code, message) -> onMain.add(Looper.myLooper() == Looper.getMainLooper()));
        Thread worker = new Thread(() -> manager.sendResultAndExit("Z5000", "late"));
        worker.start();
        worker.join();
        // The worker has ended and nothing has run yet, because the result is posted to the main
        // looper, whose queued work Robolectric runs only at idle().
        assertTrue(onMain.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), onMain);
        assertTrue(log().contains("sendErrorCode|errCode=Z5000"));
    }

    @Test
    public void z1040ReportsTheContextAndIsLogged() {
        manager.setAppContext(app);

        manager.sendResultAndExit("Z1040", "msg");

        assertEquals(List.of("Z1040:msg"), results);
        String log = log();
        // The contextError entry names the app context's class, as ContextErrorReporter.report
        // records it.
        assertTrue(log.contains("contextError|context=" + app.getClass().getName()));
        assertTrue(log.contains("sendErrorCode|errCode=Z1040"));
    }

    @Test
    public void missingAppContextFallsBackToTheHolderAndReportsZ1045Once() {
        // This relies on the application's onCreate having handed the context to SdkContextHolder,
        // as DriverApplication.onCreate does.
        assertSame(app, SdkContextHolder.getInstance().getContext());

        assertSame(app, manager.getAppContext());
        manager.appContext = null;
        assertSame(app, manager.getAppContext());

        // After the fallback, results holds a single Z1045 entry with a null message.
        assertEquals(List.of("Z1045:null"), results);
        Context activityContext = new ContextThemeWrapper(app, 0);
        manager.setContext(activityContext);
        assertSame(activityContext, manager.getContext());
        manager.reset();
        // Unlike the app context, the context that setContext stored is cleared by reset.
        assertNull(manager.getContext());
    }

    @Test
    public void expiredCertificationComparesIgnoringCaseAndIsLogged() {
        manager.setCertifyId("abc");

        // certifyId is compared ignoring case, so ABC matches abc and gives false. An empty id
        // also gives false.
        assertFalse(manager.checkExpiredCertification("ABC", "upload", 5L));
        assertFalse(manager.checkExpiredCertification("", "upload", 5L));
        assertTrue(manager.checkExpiredCertification("xyz", "upload", 5L));
        // A mismatch gives true and logs the id, action name and cost.
        assertTrue(log().contains("4|expiredCertification|certifyId=xyz|actionName=upload|cost=5|errMsg=NULL"));
    }

    @Test
    public void customUiConfigIsJudgedByUiConfigHelper() {
        // A JSON object gives null; text that is not JSON, or empty text, gives a non-null value.
        assertNull(manager.validateCustomUiConfig(1, "{\"color\":\"#ff0000\"}"));
        assertNotNull(manager.validateCustomUiConfig(2, "not json"));
        assertNotNull(manager.validateCustomUiConfig(3, ""));
        // Only paramType 2 is checked here; its entry is logged as customContent of type ui.
        assertTrue(log().contains("customContent|type=ui|paramType=2"));
    }

    @Test
    public void flowCustomClassesAndChannelGoThroughTheSdk() {
        // Without a flow check, moving to the next flow is refused.
        assertFalse(manager.gotoNextFlow(app, "face", "ocr", new HashMap<>()));
        List<String> steps = new ArrayList<>();
        manager.setFlowCheck((context, from, to, params) -> steps.add(from + ">" + to));
        // Once set, the check receives each move's from and to steps.
        assertTrue(manager.gotoNextFlow(app, "face", "ocr", new HashMap<>()));
        assertEquals(List.of("face>ocr"), steps);

        manager.setLoadingFragmentClass(Loading.class);
        manager.setLivenessClass(Guide.class);
        String log = log();
        // The loading fragment class is logged under type guide, and the liveness class under type
        // liveness.
        assertTrue(log.contains("customContent|type=guide|msg=" + Loading.class.getName()));
        assertTrue(log.contains("customContent|type=liveness|msg=" + Guide.class.getName()));

        // A non-null logFile is set first, so the check below shows that switching to a channel
        // other than ant clears it.
        RecordService.getInstance().logFile = new File("old.log");
        manager.setChannel("other");
        assertFalse(manager.isAntChannel());
        assertNull(RecordService.getInstance().logFile);
    }
}

/*
 * Declares the Retrofit calls the app makes to its web service: login, signup and password change,
 * friendship requests, token updates, shopping-list upload, download, editing and sharing, and
 * Excel or PDF export. Each method returns a Call that sends nothing until execute or enqueue
 * runs, and relative paths resolve against the Retrofit base URL. Most calls post form fields, and
 * the caller passes lists and item values as JSON strings. Methods returning Call<Void> ignore any
 * response body.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.servis;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.CheckFriendList;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ExcelFileName;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.SLContainer;

public interface ApiEndPoint {

    @GET
    @Streaming
    Call<ResponseBody> downloadExcelFile(@Url String fileUrl);

    /**
     * isOne goes out as decimal text. createPDF below reuses the same ExcelFileName response type.
     */
    @FormUrlEncoded
    @POST("excel/create_excel.php")
    Call<ExcelFileName> createExcel(@Field("jsonData") String jsonData
            , @Field("isOne") int isOne);

    @FormUrlEncoded
    @POST("pdf/create_pdf.php")
    Call<ExcelFileName> createPDF(@Field("jsonData") String jsonData
            , @Field("isOne") int isOne);


    @FormUrlEncoded
    @POST("changePassword.php")
    Call<ResultServis> changePassword(@Field("email") String email
            , @Field("password") String password
            , @Field("code") String code);


    @FormUrlEncoded
    @POST("checkMailIsValidIfSoSendCode.php")
    Call<ResultServis> checkMailIsValidIfSoSendCode(@Field("email") String email);


    /**
     * Field names are case sensitive: login, social login and signup send Email and Password
     * capitalized, unlike the lower-case email used elsewhere.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<ResultServis> login(@Field("Email") String email
            , @Field("Password") String password);

    @FormUrlEncoded
    @POST("social_login_signup.php")
    Call<ResultServis> socialLoginSignUp(@Field("Email") String email
            , @Field("Password") String password
            , @Field("accountType") String accountType);


    @FormUrlEncoded
    @POST("signup.php")
    Call<ResultServis> signUp(@Field("Email") String email
            , @Field("Password") String password
            , @Field("accountType") String accountType);


    @FormUrlEncoded
    @POST("requestFriendship.php")
    Call<ResultServis> requestFriendship(@Field("friendEmail") String friendMail
            , @Field("userEmail") String userEmail
            , @Field("jsonFL") String jsonFL
            , @Field("firebaseId") String firebaseId);


    @FormUrlEncoded
    @POST("updateToken.php")
    Call<ResultServis> updateToken(@Field("tokenId") String fcmTokenId
            , @Field("firebaseId") String firebaseID
            , @Field("os") String os
            , @Field("email") String email);


    @FormUrlEncoded
    @POST("searchFriend.php")
    Call<ResultServis> searchFriend(@Field("searchText") String searchText);


    @FormUrlEncoded
    @POST("checkFriendship.php")
    Call<CheckFriendList> checkFriendship(@Field("userEmail") String userEmail);


    /**
     * The wire names differ from the Java parameter names: toUserEmail is sent as friendEmail and
     * fromUserEmail as userEmail. isAccepted is sent as text.
     */
    @FormUrlEncoded
    @POST("acceptOrDeleteFriendship.php")
    Call<Void> acceptOrDeleteFriendship(@Field("friendEmail") String toUserEmail
            , @Field("userEmail") String fromUserEmail
            , @Field("isAccepted") String isAccepted
            , @Field("firebaseId") String firebaseId);


    /**
     * Returns Call<Void>, so the caller sees only the HTTP outcome, not any reply content.
     */
    @FormUrlEncoded
    @POST("reportAdmobFail.php")
    Call<Void> insertAdsResponse(@Field("AppName") String appName
            , @Field("ResponseCode") String responseCode
            , @Field("Country") String country
            , @Field("AdsType") String adsType);


    @FormUrlEncoded
    @POST("insertSL.php")
    Call<ResultServis> insertSL(@Field("jsonSL") String jsonSL
            , @Field("email") String email);

    /**
     * Posts the same two fields as insertSL to a different script, but returns no body where
     * insertSL returns a ResultServis.
     */
    @FormUrlEncoded
    @POST("insertSLSyncEmptyCondition.php")
    Call<Void> insertSLSyncEmptyCondition(@Field("jsonSL") String jsonSL
            , @Field("email") String email);

    /**
     * The email is the only input, and the reply is parsed into an SLContainer.
     */
    @FormUrlEncoded
    @POST("getSLData.php")
    Call<SLContainer> getSLData(@Field("email") String email);


    @FormUrlEncoded
    @POST("shareReferencedListV2.php")
    Call<Void> shareReferencedListV2(@Field("ownerMail") String ownerMail
            , @Field("receiverMail") String receiverMail
            , @Field("dbSLId") String dbSLId
            , @Field("firebaseId") String firebaseId);

    @FormUrlEncoded
    @POST("deleteCompleteSL.php")
    Call<ResultServis> deleteCompleteSL(@Field("dbSLId") String dbSLId
            , @Field("email") String email);


    /**
     * dbSLIId is sent under the field name dbSLItemId. checkedIsBought and updateQuantityAndShare
     * map it the same way.
     */
    @FormUrlEncoded
    @POST("updatePriceAndShare.php")
    Call<Void> updatePriceAndShare(@Field("userEmail") String userEmail
            , @Field("dbSLId") String dbSLId
            , @Field("dbSLItemId") String dbSLIId
            , @Field("jsonNewPrice") String jsonNewPrice
            , @Field("firebaseId") String firebaseId);


    @FormUrlEncoded
    @POST("insertImportedData.php")
    Call<Void> insertImportedData(@Field("allSLJSON") String allSLJSON
            , @Field("email") String email);


    /**
     * newPlace and oldPosition are ints sent as decimal text next to the JSON bought flag; for
     * example, 3 and 0 become "3" and "0".
     */
    @FormUrlEncoded
    @POST("checkedIsBought.php")
    Call<Void> checkedIsBought(@Field("userEmail") String userEmail
            , @Field("dbSLId") String dbSLId
            , @Field("newPlace") int newPlace
            , @Field("oldPosition") int oldPosition
            , @Field("jsonIsBought") String jsonIsBought
            , @Field("dbSLItemId") String dbSLIId
            , @Field("firebaseId") String firebaseId);


    @FormUrlEncoded
    @POST("updateQuantityAndShare.php")
    Call<Void> updateQuantityAndShare(@Field("userEmail") String userEmail
            , @Field("dbSLId") String dbSLId
            , @Field("dbSLItemId") String dbSLIId
            , @Field("jsonQuantity") String jsonQuantity
            , @Field("firebaseId") String firebaseId);

    /**
     * Unlike editSL, which sends the whole list as jsonSL, renameSL sends only the new-name JSON
     * for the list identified by dbSLId.
     */
    @FormUrlEncoded
    @POST("renameSL.php")
    Call<ResultServis> renameSL(@Field("dbSLId") String dbSLId
            , @Field("email") String email
            , @Field("jsonSLNewName") String jsonSLNewName);


    @FormUrlEncoded
    @POST("editSL.php")
    Call<ResultServis> editSL(@Field("jsonSL") String jsonSL
            , @Field("email") String email
            , @Field("dbSLId") String dbSLId);

    /**
     * Sends every list as one JSON string, plus refAllSLJson as a second JSON string, keyed by
     * email.
     */
    @FormUrlEncoded
    @POST("insertAllSLData.php")
    Call<ResultServis> insertAllSLData(@Field("allSLJSON") String allSLJSON
            , @Field("email") String email
            , @Field("refAllSLJson") String refAllSLJSON);
}

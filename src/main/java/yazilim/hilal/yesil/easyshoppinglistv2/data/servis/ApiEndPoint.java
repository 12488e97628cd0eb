package yazilim.hilal.yesil.easyshoppinglistv2.data.servis;

import i.h0;

import m.b0.d_2;
import m.b0.e_2;
import m.b0.l_2;
import m.b0.t;
import m.b0.u;
import m.b_2;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.CheckFriendList;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ExcelFileName;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.SLContainer;

public interface ApiEndPoint {

    @e_2
    @t
    b_2<h0> downloadExcelFile(@u String fileUrl);

    @d_2
    @l_2("excel/create_excel.php")
    b_2<ExcelFileName> createExcel(@m.b0.b_2("jsonData") String jsonSLNewName
            , @m.b0.b_2("isOne") int isOne);

    @d_2
    @l_2("pdf/create_pdf.php")
    b_2<ExcelFileName> createPDF(@m.b0.b_2("jsonData") String jsonSLNewName
            , @m.b0.b_2("isOne") int isOne);


    @d_2
    @l_2("changePassword.php")
    b_2<ResultServis> changePassword(@m.b0.b_2("email") String email
            , @m.b0.b_2("password") String password
            , @m.b0.b_2("code") String code);


    @d_2
    @l_2("checkMailIsValidIfSoSendCode.php")
    b_2<ResultServis> checkMailIsValidIfSoSendCode(@m.b0.b_2("email") String email);


    @d_2
    @l_2("login.php")
    b_2<ResultServis> login(@m.b0.b_2("Email") String email
            , @m.b0.b_2("Password") String password);

    @d_2
    @l_2("social_login_signup.php")
    b_2<ResultServis> socialLoginSignUp(@m.b0.b_2("Email") String email
            , @m.b0.b_2("Password") String password
            , @m.b0.b_2("accountType") String accountType);


    @d_2
    @l_2("signup.php")
    b_2<ResultServis> signUp(@m.b0.b_2("Email") String email
            , @m.b0.b_2("Password") String password
            , @m.b0.b_2("accountType") String accountType);


    @d_2
    @l_2("requestFriendship.php")
    b_2<ResultServis> requestFriendship(@m.b0.b_2("friendEmail") String friendMail
            , @m.b0.b_2("userEmail") String userEmail
            , @m.b0.b_2("jsonFL") String jsonFL
            , @m.b0.b_2("firebaseId") String firebaseId);


    @d_2
    @l_2("updateToken.php")
    b_2<ResultServis> updateToken(@m.b0.b_2("tokenId") String fcmTokenId
            , @m.b0.b_2("firebaseId") String firebaseID
            , @m.b0.b_2("os") String os
            , @m.b0.b_2("email") String email);


    @d_2
    @l_2("searchFriend.php")
    b_2<ResultServis> searchFriend(@m.b0.b_2("searchText") String searchText);


    @d_2
    @l_2("checkFriendship.php")
    b_2<CheckFriendList> checkFriendship(@m.b0.b_2("userEmail") String userEmail);


    @d_2
    @l_2("acceptOrDeleteFriendship.php")
    b_2<Void> acceptOrDeleteFriendship(@m.b0.b_2("friendEmail") String toUserEmail
            , @m.b0.b_2("userEmail") String fromUserEmail
            , @m.b0.b_2("isAccepted") String isAccepted
            , @m.b0.b_2("firebaseId") String firebaseId);


    @d_2
    @l_2("reportAdmobFail.php")
    b_2<Void> insertAdsResponse(@m.b0.b_2("AppName") String appName
            , @m.b0.b_2("ResponseCode") String responseCode
            , @m.b0.b_2("Country") String country
            , @m.b0.b_2("AdsType") String adsType);


    @d_2
    @l_2("insertSL.php")
    b_2<ResultServis> insertSL(@m.b0.b_2("jsonSL") String jsonSL
            , @m.b0.b_2("email") String email);

    @d_2
    @l_2("insertSLSyncEmptyCondition.php")
    b_2<Void> insertSLSyncEmptyCondition(@m.b0.b_2("jsonSL") String jsonSL
            , @m.b0.b_2("email") String email);

    @d_2
    @l_2("getSLData.php")
    b_2<SLContainer> getSLData(@m.b0.b_2("email") String email);


    @d_2
    @l_2("shareReferencedListV2.php")
    b_2<Void> shareReferencedListV2(@m.b0.b_2("ownerMail") String ownerMail
            , @m.b0.b_2("receiverMail") String receiverMail
            , @m.b0.b_2("dbSLId") String dbSLId
            , @m.b0.b_2("firebaseId") String firebaseId);

    @d_2
    @l_2("deleteCompleteSL.php")
    b_2<ResultServis> deleteCompleteSL(@m.b0.b_2("dbSLId") String dbSLId
            , @m.b0.b_2("email") String email);


    @d_2
    @l_2("updatePriceAndShare.php")
    b_2<Void> updatePriceAndShare(@m.b0.b_2("userEmail") String userEmail
            , @m.b0.b_2("dbSLId") String dbSLId
            , @m.b0.b_2("dbSLItemId") String dbSLIId
            , @m.b0.b_2("jsonNewPrice") String jsonNewPrice
            , @m.b0.b_2("firebaseId") String firebaseId);


    @d_2
    @l_2("insertImportedData.php")
    b_2<Void> insertImportedData(@m.b0.b_2("allSLJSON") String allSLJSON
            , @m.b0.b_2("email") String email);


    @d_2
    @l_2("checkedIsBought.php")
    b_2<Void> checkedIsBought(@m.b0.b_2("userEmail") String userEmail
            , @m.b0.b_2("dbSLId") String dbSLId
            , @m.b0.b_2("newPlace") int newPlace
            , @m.b0.b_2("oldPosition") int oldPosition
            , @m.b0.b_2("jsonIsBought") String jsonIsBought
            , @m.b0.b_2("dbSLItemId") String dbSLIId
            , @m.b0.b_2("firebaseId") String firebaseId);


    @d_2
    @l_2("updateQuantityAndShare.php")
    b_2<Void> updateQuantityAndShare(@m.b0.b_2("userEmail") String userEmail
            , @m.b0.b_2("dbSLId") String dbSLId
            , @m.b0.b_2("dbSLItemId") String dbSLIId
            , @m.b0.b_2("jsonQuantity") String jsonQuantity
            , @m.b0.b_2("firebaseId") String firebaseId);

    @d_2
    @l_2("renameSL.php")
    b_2<ResultServis> renameSL(@m.b0.b_2("dbSLId") String dbSLId
            , @m.b0.b_2("email") String email
            , @m.b0.b_2("jsonSLNewName") String jsonSLNewName);


    @d_2
    @l_2("editSL.php")
    b_2<ResultServis> editSL(@m.b0.b_2("jsonSL") String jsonSL
            , @m.b0.b_2("email") String email
            , @m.b0.b_2("dbSLId") String dbSLId);

    @d_2
    @l_2("insertAllSLData.php")
    b_2<ResultServis> insertAllSLData(@m.b0.b_2("allSLJSON") String allSLJSON
            , @m.b0.b_2("email") String email
            , @m.b0.b_2("refAllSLJson") String refAllSLJSON);
}

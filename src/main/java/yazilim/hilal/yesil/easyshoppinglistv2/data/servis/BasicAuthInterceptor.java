package yazilim.hilal.yesil.easyshoppinglistv2.data.servis;

import i.b0;
import i.f0;
import i.l0.c_2;
import i.l0.f.f_2;
import i.v;

import j.i_2;

import java.nio.charset.Charset;

public class BasicAuthInterceptor implements v {

    public String credentials;

    public BasicAuthInterceptor(String user, String password) {
        Charset UTF8 = c_2.j_4;
        String credentials1 = user + ":" + password;
        i_2 basicToken = i_2.a(credentials1, UTF8);
        credentials = "Basic " + basicToken.a();
    }

    // adds the Authorization header to every outgoing request
    @Override
    public f0 intercept(v.a_2 chain) {
        b0 request = ((f_2) chain).f;

        b0.a_2 requestBuilder = request.c();
        requestBuilder.c_4.c("Authorization", credentials);
        request = requestBuilder.a();
        return ((f_2) chain).a(request);
    }
}

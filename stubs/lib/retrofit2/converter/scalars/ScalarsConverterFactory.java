// Stand-in for Retrofit's ScalarsConverterFactory (converter-scalars): a String body as text; any
// other type is left to the next factory.
package retrofit2.converter.scalars;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ScalarsConverterFactory extends Converter.Factory {
    private ScalarsConverterFactory() {
    }

    public static ScalarsConverterFactory create() {
        return new ScalarsConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Only String; the library also converts primitive and boxed numbers, Boolean and
        // Character.
        return type == String.class ? ResponseBody::string : null;
    }
}

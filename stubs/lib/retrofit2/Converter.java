// Stand-in for Retrofit's Converter: convert(value) turns a response body into a value.
// Converter.Factory: responseBodyConverter(type, annotations, retrofit) gives the converter for a
// declared type, or null if it can't make that type.
package retrofit2;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    /**
     * Only response-body converters; the library's Factory also has requestBodyConverter and
     * stringConverter.
     */
    abstract class Factory {
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return null;
        }
    }
}

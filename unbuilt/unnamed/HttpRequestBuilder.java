package unnamed;

import com.obraren.tool.network.response.IResponse;

import java.util.HashMap;

public class HttpRequestBuilder implements Request, RequestBuilder2 {

    public int method;
    public String url;
    public HashMap<String, String> params;
    public HashMap<String, Object> extras;

    @Override
    public RequestBuilder2 get(String url) {
        setMethodAndUrl(1, url);
        return this;
    }

    @Override
    public RequestBuilder2 post(String url) {
        setMethodAndUrl(2, url);
        return this;
    }

    @Override
    public RequestBuilder2 extra(String key, Object value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
        return this;
    }

    public final void setMethodAndUrl(int method, String url) {
        this.method = method;
        this.url = url;
    }

    @Override
    public <T> RequestResult execute(IResponse<T> response) {
        RequestData data = new RequestData(method, url, params, extras);
        return RequestExecutor.getInstance().execute(data, response);
    }
}

package unnamed

import java.io.InputStream

interface StreamOpener {

    /**
     * 打开所请求的流。
     *
     * @param request 流请求
     * @return 流对象，或 `null`
     */
    fun open(request: dn2): InputStream?
}

// Stand-in for mvvmhabit's BaseResponse: the server's JSON envelope {code, msg, data}; code 1 means success.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 1;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}

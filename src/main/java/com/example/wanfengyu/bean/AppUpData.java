/*
 * Gson-shaped reply for an app update check. data.app carries the version, content and file
 * strings, filled straight from the JSON with no checks.
 */
package com.example.wanfengyu.bean;

public class AppUpData {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Null when the reply has no app object, so reading data.getApp() needs a null check.
         */
        private AppDTO app;

        public AppDTO getApp() {
            return app;
        }

        public void setApp(AppDTO app) {
            this.app = app;
        }

        public static class AppDTO {
            /**
             * Version is a string, so comparing it with the installed version needs the caller to
             * parse it.
             */
            private String version;
            private String content;
            /**
             * Stored exactly as sent. Nothing here checks that it is a usable location.
             */
            private String file;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFile() {
                return file;
            }

            public void setFile(String file) {
                this.file = file;
            }
        }
    }
}

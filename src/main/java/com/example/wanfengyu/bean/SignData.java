/*
 * Carries a reply whose data bundles a score, an is_signin int, a message of its own, a monthlist
 * of strings and a signinscore object of eight string fields. The inner msg is separate from the
 * envelope's msg, so getMsg() and getData().getMsg() can differ. Everything below data is null or
 * 0 until set, so code reading it should check getData() first.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class SignData {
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
         * Primitive int, which reads 0 when unset.
         */
        private int score;
        /**
         * Stored as an int, not a boolean. The bean gives no meaning to particular values, and an
         * absent field reads 0.
         */
        private int is_signin;
        private String msg;
        /**
         * Kept as given to setMonthlist, with no copy made; null means it was never set.
         */
        private List<String> monthlist;
        /**
         * A single nested object, null until setSigninscore runs.
         */
        private SigninscoreDTO signinscore;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getIs_signin() {
            return is_signin;
        }

        public void setIs_signin(int is_signin) {
            this.is_signin = is_signin;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<String> getMonthlist() {
            return monthlist;
        }

        public void setMonthlist(List<String> monthlist) {
            this.monthlist = monthlist;
        }

        public SigninscoreDTO getSigninscore() {
            return signinscore;
        }

        public void setSigninscore(SigninscoreDTO signinscore) {
            this.signinscore = signinscore;
        }

        public static class SigninscoreDTO {
            /**
             * s1 to s7 and sn are independent strings. The bean keeps no order or count among
             * them, and each reads null until its setter runs.
             */
            private String s1;
            private String s2;
            private String s3;
            private String s4;
            private String s5;
            private String s6;
            private String s7;
            private String sn;

            public String getS1() {
                return s1;
            }

            public void setS1(String s1) {
                this.s1 = s1;
            }

            public String getS2() {
                return s2;
            }

            public void setS2(String s2) {
                this.s2 = s2;
            }

            public String getS3() {
                return s3;
            }

            public void setS3(String s3) {
                this.s3 = s3;
            }

            public String getS4() {
                return s4;
            }

            public void setS4(String s4) {
                this.s4 = s4;
            }

            public String getS5() {
                return s5;
            }

            public void setS5(String s5) {
                this.s5 = s5;
            }

            public String getS6() {
                return s6;
            }

            public void setS6(String s6) {
                this.s6 = s6;
            }

            public String getS7() {
                return s7;
            }

            public void setS7(String s7) {
                this.s7 = s7;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }
}

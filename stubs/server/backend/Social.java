// Stand-in for the app's backend comment services: comments and replies on sites, questions and answers, activity supplies.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ApiServer.OK;
import static backend.ApiServer.fail;
import static backend.Store.map;

final class Social {
    private Social() {
    }

    private static Map<String, Object> liked(ApiServer s, Map<String, Object> row, String likeTable, String key, Integer viewer) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        v.put("countLike", s.db.t(likeTable).where(key, row.get("id")).size());
        v.put("isLike", viewer != null && s.db.t(likeTable).first(key, row.get("id"), "userId", viewer) != null);
        v.put("userInfo", Users.view(s, s.db.t("user").get(row.get("userId")), viewer));
        v.put("images", row.get("imageList"));
        return v;
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> l) {
        l.sort(Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("id")).reversed());
        return l;
    }

    static List<Map<String, Object>> replies(ApiServer s, Object commentId, Integer viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : s.db.t("reply").where("commentId", commentId)) out.add(liked(s, r, "replyLike", "replyId", viewer));
        return out;
    }

    static Map<String, Object> comment(ApiServer s, Map<String, Object> c, Integer viewer) {
        Map<String, Object> v = liked(s, c, "commentLike", "commentId", viewer);
        v.put("commentId", c.get("id"));
        v.put("replyList", replies(s, c.get("id"), viewer));
        v.put("countReply", ((List<?>) v.get("replyList")).size());
        return v;
    }

    static List<Map<String, Object>> comments(ApiServer s, Object siteId, Integer viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : newest(s.db.t("comment").where("siteId", siteId))) out.add(comment(s, c, viewer));
        return out;
    }

    private static boolean toggle(ApiServer s, String table, String key, Object id, int me) {
        if (s.db.t(table).deleteWhere(key, id, "userId", me) > 0) return false;
        s.db.t(table).save(map(key, id, "userId", me));
        return true;
    }

    private static Map<String, Object> row(ApiServer s, String table, Object id, String what) {
        Map<String, Object> m = s.db.t(table).get(id);
        if (m == null) throw fail(what + "不存在");
        return m;
    }

    /** Rows the caller may delete: their own, or any on a site the caller owns. */
    private static void delete(ApiServer s, Req r, String table, Object id, String what) {
        Map<String, Object> m = row(s, table, id, what);
        int me = r.myId();
        Map<String, Object> site = s.db.t("site").get(m.get("siteId"));
        if (!m.get("userId").equals(me) && (site == null || !site.get("userId").equals(me))) throw fail("无权删除");
        s.db.t(table).delete(id);
    }

    static void install(ApiServer s) {
        Store.Table comments = s.db.t("comment"), replies = s.db.t("reply"), qs = s.db.t("question"), as = s.db.t("answer");
        s.v3("community/comment/saveComment", r -> {
            int me = r.myId();
            Map<String, Object> site = Sites.site(s, r.num("siteId"));
            if (!r.has("content") && r.list("imageList").isEmpty()) throw fail("评论内容不能为空");
            Map<String, Object> c = comments.save(map("siteId", site.get("id"), "siteType", site.get("siteType"), "userId", me, "content", r.str("content"), "imageList", new ArrayList<>(r.list("imageList"))));
            Users.notice(s, site.get("userId"), "comment", me, r.str("content"), "siteId", site.get("id"), "siteType", site.get("siteType"), "commentId", c.get("id"));
            return comment(s, c, me);
        });
        s.v3("community/comment/deleteComment", r -> {
            delete(s, r, "comment", r.num("commentId"), "评论");
            replies.deleteWhere("commentId", r.num("commentId"));
            return OK;
        });
        s.v3("community/comment/likeComment", r -> toggle(s, "commentLike", "commentId", row(s, "comment", r.num("commentId"), "评论").get("id"), r.myId()));
        s.v3("community/comment/findComment", r -> r.page(comments(s, Sites.site(s, r.num("siteId")).get("id"), r.myIdOpt())));
        s.v3("community/comment/saveReply", r -> {
            int me = r.myId();
            Map<String, Object> c = row(s, "comment", r.num("commentId"), "评论");
            Map<String, Object> m = r.fields();
            m.putAll(map("siteId", c.get("siteId"), "userId", me));
            Map<String, Object> rep = replies.save(m);
            Object to = r.num("toUserId") != null && r.num("toUserId") > 0 ? r.num("toUserId") : c.get("userId");
            Users.notice(s, to, "comment", me, r.str("content"), "siteId", c.get("siteId"), "commentId", c.get("id"));
            return liked(s, rep, "replyLike", "replyId", me);
        });
        s.v3("community/comment/deleteReply", r -> {
            delete(s, r, "reply", r.num("replyId"), "回复");
            return OK;
        });
        s.v3("community/comment/likeReply", r -> toggle(s, "replyLike", "replyId", row(s, "reply", r.num("replyId"), "回复").get("id"), r.myId()));
        s.v3("community/comment/findReply", r -> replies(s, row(s, "comment", r.num("commentId"), "评论").get("id"), r.myIdOpt()));
        // ---- questions and answers
        s.v3("community/question/saveQuestion", r -> {
            Map<String, Object> site = Sites.site(s, r.num("siteId"));
            if (!r.has("content")) throw fail("问题不能为空");
            Map<String, Object> q = qs.save(map("siteId", site.get("id"), "userId", r.myId(), "content", r.str("content")));
            Users.notice(s, site.get("userId"), "comment", r.myId(), r.str("content"), "siteId", site.get("id"), "questionId", q.get("id"));
            return q.get("id");
        });
        s.v3("community/question/findQuestionBySiteId", r -> {
            Integer me = r.myIdOpt();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : newest(qs.where("siteId", r.num("siteId")))) {
                Map<String, Object> v = new LinkedHashMap<>(q);
                List<Map<String, Object>> al = answers(s, q.get("id"), me);
                v.putAll(map("questionId", q.get("id"), "userInfo", Users.view(s, s.db.t("user").get(q.get("userId")), me), "countAnswer", al.size(),
                        "answerList", al.subList(0, Math.min(2, al.size())), "isAttention", me != null && s.db.t("questionAttention").first("questionId", q.get("id"), "userId", me) != null));
                out.add(v);
            }
            return map("items", r.page(out), "total", out.size());
        });
        s.v3("community/question/deleteQuestion", r -> {
            delete(s, r, "question", r.num("questionId"), "问题");
            as.deleteWhere("questionId", r.num("questionId"));
            return OK;
        });
        s.v3("community/question/saveAnswer", r -> {
            Map<String, Object> q = row(s, "question", r.num("questionId"), "问题");
            Map<String, Object> a = as.save(map("questionId", q.get("id"), "siteId", q.get("siteId"), "userId", r.myId(), "content", r.str("content"), "imageList", new ArrayList<>(r.list("imageList"))));
            Users.notice(s, q.get("userId"), "comment", r.myId(), r.str("content"), "siteId", q.get("siteId"), "questionId", q.get("id"));
            for (Map<String, Object> f : s.db.t("questionAttention").where("questionId", q.get("id")))
                Users.notice(s, f.get("userId"), "comment", r.myId(), r.str("content"), "siteId", q.get("siteId"), "questionId", q.get("id"));
            return a.get("id");
        });
        s.v3("community/question/findAnswerByQuestionId", r -> {
            List<Map<String, Object>> al = answers(s, row(s, "question", r.num("questionId"), "问题").get("id"), r.myIdOpt());
            return map("items", r.page(al), "total", al.size());
        });
        s.v3("community/question/deleteAnswer", r -> {
            delete(s, r, "answer", r.num("answerId"), "回答");
            return OK;
        });
        s.v3("community/question/attentionQuestion", r -> toggle(s, "questionAttention", "questionId", row(s, "question", r.num("questionId"), "问题").get("id"), r.myId()));
        s.v3("community/question/likeAnswer", r -> toggle(s, "answerLike", "answerId", row(s, "answer", r.num("answerId"), "回答").get("id"), r.myId()));
        // ---- activity supplies (coupons handed to participants)
        Store.Table sup = s.db.t("supply");
        s.v3("community/site/activity/saveSupply", r -> {
            Map<String, Object> a = Sites.mine(s, r, r.num("activityId"));
            Map<String, Object> x = sup.save(map("activityId", a.get("id"), "userId", r.myId(), "name", r.str("name"), "description", r.str("description")));
            return map("status", "OK", "error_msg", "", "data", x.get("id"));
        });
        s.v3("community/site/activity/findSupplyByActivityId", r -> {
            List<Map<String, Object>> l = sup.where("activityId", r.num("activityId"), "receiveUserId", null);
            for (Map<String, Object> x : l) x.put("beReceiveSum", sup.where("supplyId", x.get("id")).size());
            return r.page(l);
        });
        s.v3("community/site/activity/findUserSupply", r -> {
            Integer u = r.num("receiveUserId");
            return sup.where("activityId", r.num("activityId"), "receiveUserId", u == null || u <= 0 ? r.myId() : u);
        });
        s.v3("community/site/activity/distributionSupply", r -> {
            Map<String, Object> x = row(s, "supply", r.num("supplyId"), "物资");
            Sites.mine(s, r, x.get("activityId"));
            Map<String, Object> copy = new LinkedHashMap<>(x);
            copy.remove("id");
            copy.putAll(map("receiveUserId", r.num("receiveUserId"), "supplyId", x.get("id"), "code", Long.toString(ApiServer.RANDOM.nextLong() & Long.MAX_VALUE, 36)));
            Map<String, Object> given = sup.save(copy);
            Users.notice(s, r.num("receiveUserId"), "system", r.myId(), "你获得了活动物资：" + x.get("name"), "siteId", x.get("activityId"));
            return given.get("code");
        });
    }

    static List<Map<String, Object>> answers(ApiServer s, Object qid, Integer viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : newest(s.db.t("answer").where("questionId", qid))) {
            Map<String, Object> v = liked(s, a, "answerLike", "answerId", viewer);
            v.put("answerId", a.get("id"));
            out.add(v);
        }
        return out;
    }
}

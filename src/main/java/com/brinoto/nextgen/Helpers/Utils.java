/*
 * Shared static helpers: a formatter that turns an epoch-millisecond string into date text, three
 * image sources kept as public strings, and six senders. Each sender builds one push-notification
 * JSON body for a single device token and queues it as a POST through volleyInstance. All six
 * follow one pattern. They wrap the token in registration_ids, fill a data block with an id, a
 * notiType constant, a title and a body, and repeat the title and body in a notification block.
 * They then attach fixed headers through an anonymous JsonObjectRequest subclass. The senders
 * share no state of their own, so they can be called in any order, and six empty static error
 * handlers close the class.
 */
package com.brinoto.nextgen.Helpers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class Utils {

    /**
     * An inline data URI: the PNG bytes are carried base64-encoded inside the string itself, so
     * showing this image needs no network fetch, unlike the two fields below.
     */
    public static String bitcoinImageUrl = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAOEAAADhCAMAAAAJbSJIAAAAflBMVEX///8AAACWlpYqKiqGhobu7u7a2tpaWlrz8/P39/fl5eVVVVV9fX3X19fLy8u9vb01NTUdHR1qamrKysqvr69CQkJxcXGgoKDp6eng4OBJSUmOjo49PT3ExMRfX1+Li4uoqKgUFBQjIyNwcHC2trYMDAx5eXkYGBg5OTknJyfsuAqhAAANVUlEQVR4nNVdZ2PrKgxtVhtnOfNlddhtktv+/z/4bmZ9hLANErbv+dY0AY4NSGjx9BQaUX8cL9vd0/tq2pmlx9YxnXWmq/dTt72Mx/0oeP9B8Xz4GHZa+egMPw7PdQ/UB9vl6LWAWxar0WFb95AdMG4PHcj9Yrj+F15mP/7Pi90Nx1Pc6JXZS3YSevdXuezVTYRHtNSgdyN5aN6bnLyr0btiPq6bUhbR+lOZ3xmdpG5edzyL9pZcjJogQiZ+kqEsXuqerBMXse6HXZ0cnfmlszPSf4XjuKR0WM33STwebPqZ3/Y3g3Gc7Oerck0M61iPvXnxwD7n60mR9O5N1vNZcVOnfkE76mgXDWnXLiT3i96kXTghkmBcOCzS3MF0ugv3NqO37k9+q9UtxyhXf9klA++Wt+vchfmfIok8LHPGsFpKFcp+8p3TfqzCoGAEORJ+7//2sth+2LuYq/SQh4O17+GbYjexfePxWOIusKqg/2lLrGerNPpQ7imLge0IMQpxZt2cLL29BpONtu2mG6rH3sjSo+aCyMDySEchtY2NZVm0A/QV8Vr2+yZAX1ls+T3nRb2jwZHr53Oi3pGJmO26ozx1JuyDXOt2YgWvBKvu3qwUfKnO6Ldhp6qinrrm2j/otV8CCTcENR1uz73Aqs9rG04nX+q03Q3XtBO41aiyEzBq8KweIx+33SkIRmaKhtfvLYiYDWcvbZQhWJWM4MBMKCFFZhcNfHopACO3RE/c1LX/hNbSijA2KQq2vYXR2Gv9Xq/eH2NU3rqj+bhq22MA5n7j6R3vGw2ddEfqjRdjZH76hxEnEtJ84AbDwjH1acUwina1xymAcRp/d2/DkDwj/XEKYNg3nGVG3GyCDEXHDbVHf9+MXTQLYy267TZT8mt9s4gcdEf9dvkxPTB5bVXBQTd7h73+jfz0WL8mw6FPTVSll2JEZ7iOw0UfWzrQsj+kaziQhVkBdMf/8vtZCPuyFqhlo9TLoHPUQ1uoENSbWeY3ZI7OQo9RiBSHW+JwQM09TYgsywM94hWbiUlsS51GmXIgS7FT9H1imNlVMUYhiFMsyf821UcbGo8M2JAx56snxCEpsPFEo+4dj5nefnykelIhPo3ctomSMBR0mxE6j6meUSQFLZsghps8cyCRLpI5mmH4eFCZE4ugZRNknuac9IikEO2jVTKk+6nd9IYOrE9Rp5UyfMJThnV1kVcoM99Xy5Cc92xiHwWLUB+tliHZQSwvkeg/QgdFxQyJFOB1TXwMUutoxQyJJGe302d8ClI/fdUMicTgZuAXfENswa+aITGDM+Mnfhix7alyhkSlNr+AQlPsHa+eIbGCmyp1Cv+XR8tUz3AADAz7MIpMhaD46hkSIzhV3fC/zqaLnoHM3jaMrh9FgRmiQCcWG9xnnE9Npru4CJ+d6evuZd5tJ/FY7ZiNShn+Dw+RziZgd4aIYVslUBVDUTCuD08Vzk1LGZ7xoRDHAg2CYo0KgbuRW4OhhhsdBUZWpqOFzf1h6jBsHaU1FVDzzEbAwhL1sCAqMZQ7gcClmJmmOEk9DGxqDP3Dm67Ayfj7OYaveaikegyF2hS+q98ZAaEzPiZERYYrEUMMQPi1nEIXPlZgRYatRMQQpunDb4YWKB8NQ5Oh7OCG1oy7ex4OTq8+7aoylJ3cwHd2n49gFPfzaQ8e2MbiKicihiD0b+YadGsrJKJwWXy7yWIxKVkBRZSrAlEI6fUzPHTICVIt94JLUFVGHh9y8u9FAVj4vq7qWaLW+h1MgD9l+Fd0fZnf0njKIC+u5wsITVDxajPZLSbDv5PHNmtFKwUi1q7KfKrW+B0lGTJRuleIco5gIV50bJy4KhFspRkyQelniOQFKm7nT0De6wQhlmdohNBdIIuYT7NNnWU+bDQ6/vXyDPnURlm4Lvhfzso3rMxE1PYdDgxZbUhmzISd/LxzwlLQSTx1YPhkZsBIYwVhqzk/LFDkdEJlXRjqp4aCKeOVrnUZsztcGHKp6MKI3WxTf4i1XynIy4GhkRTQkm/oabaxPuanKRXxcWDIlaKRJhnDZrrBdakUDlyeoRGp3XocCPwBCu8EBZJSinZphqysECf6Q/cxikOlDNiyDJl8UI29AM6nCbq/lQKCyzHs8eVg5J4oWHh7VO+VknzLMFxYqiQp6BwwNUYocZVKQbAMo8jM2TShkdsBAvD0BHXuFJo/o7DkoA2fKssEzk/vT2mDGCoJK9ihd6DiiCXRDX4M37XKpYAi+goMf5S68HyHx1Vb52yTbbRD/tKB9zr8y3Kv8CazDc7gL1lU8C8EDFsaqzF7XjkSvjqQMWx1pGIZTtUN2mkyEHqCU2CYfaONYSikiLMU+QZjOHsZDl/Y0nI8RBM121D6BJb1cAwvcREZrW0Qr3OLSYu29WxDn+jI0CFY+vS0bdvfqsSBkm1nWp3m/cRaMexFif27J1pbXaenB2xlbf3FItG84RiqlHjvxJA37EvUD3J6Ar+3Uq1FN4ZsUb+Wd2kk4mvqUrONChwZGnVGrvDeayDMtE3NNipwZWgUw7nA2wMF3rQDtq5UKMmV4ZP5/ZZAS4aF94ZmG6X6Cc4M+Trvvt2DeHhGx4FXQJQJZ4a8XdG3ezB49Wv3PV2gy5A2Aox1RL4zQ76StmfvIA7PfixYAzrVq10Z8vEKvgwh/ee8s4B/S6cMhitDXjn1dWBA723avI4D0ZUh58v3F12wlZ51GBAXOtY2R4aWCzt8vWzwvC6qHzSrcn5yY2i7FMTTCYV+88tH4LlQ2WqcGLK1yFv+Ie2w0VwFPBzQVFwHDgwjqy0j8ewc5vw1fgweoqScyQPMiY9nGFnOhtln4AowWlzX8rNKw1kwW4fJMNoe8mxRvsnkKFtvR3r4TGMhMnFOu/Fkko2Y3RXFfPtGZ8EyPN4+BK1GnsWdc2NSeSS+nYPB4H5WgsXgG5D0dhrdoHGlrP8hB+ZGcvsQgz48le8SlwU6wDsgA0OQHk5z+DSx/zwPqgT9NwMQVL9+GHj+fgovLSkmgiA0C86Cv9HUuDV47WK8Malygrb8w568A4vN0weSkBrUpjLvCgSYl0JY8srUYnyLzAwwSbP6GWq/HrZ9yyndHTK9GKVC9vglzcfnowzdIb2DD/Px4SSIUtq96RwNujRmbfHhFNpD4y9aStzXuljev6yl1QYMFuiEwXXkfoRyp3Scdabfu/lo316rVTdBDw/5J2aROYcIjp8pMitzt71+tP2xdq+C3Po05EoZ3RpDjwURqrrnDVhFyPCFpvBv+bTJMHzkpYZliEq3aTVEbUDuZqueIWbdJsb/A9Zrq4Yh0f2Zb+CGLz7qV84QYzq4SUjUEsW6iZUwxGptvOaJeo00m7RqhijueGc2uYNMr35pFQzJDLQoSKgS6NWgrYIhnt5sdgryEmWW02oZEhODNfIJnc0yT1u1DJGgXa8mxaATSZ+VMiSFOHLUamLMlUiMKhkSSZG3g4zLf7UIXHXPTNq4oGUTJJQj1wpDTrKCdE7uboT94yPVe/iIgSG/bZpaXfXNzT4gc7RIpSbuWxWHaWCQ2M1Ccy95IEn4EQpB9tFiGUfvXGvqjWR30LuNSoQ5k7o/WvlsgUBN0WUODPQ3zbvbMQvqji31IxpllgQdogw0JqJkQQH6XHQCFkOARgyUvDvPrOXQ1FufqLfkWPyTG6i7Uyu3VBlG5ReHdBEalSwsmxoINGjTyWdG43mauKHS7cItAIHqeqXXcHUwMhgcTbxGYHLT7nQ2ChI67/hGgkCzKBo5fR4R6kaGQJMoGrdy+xzWo7S5FI0J5heNZ+w2jdlRTZ+6pyOJHkyacgE5vXJcUP3JzPR4rf+G7shMIRIozmZI+p+6T8QDM/1EVP6Midiu95ZuJkIwkbVobMv13tPN5DmIh8O8xfpu6mYqKys8b6Y4t05JLmdsmfh+hcB7lmIr0WjYEVz6kNKK4cLyhlVbw3tcCoDareFsBqRSncyGDGHBtT+sznyzYdPZVS1kXCXV6q6W56NXlbe7iK1dMVMqeJqLt5TreqqvP/JV/l9Ca3Fbvt5CEJlsqeB1CrkcLVVcQ60P6pa6oxtKcvQYnfGCYFb4nq3E6kip/BJgY3l/rWnIWWNJLG+1vrQVua01OF5FUbPDPPffMdQ8VsXWJMZUqdJTDuwX4LT2Ohvr1jpTpJd7lERemtpqKRVT/eQ7p/2Kjt/2HPozdon/m9yuczPEKnQtTGZ5A2l1uh66TvTW/clt9Sf8CsyiMNFp156UF5O9RbswvS8JxsU2qJwd547Pr/WkSHZtFut5/oy44FRHdNYzrzEaWM33STwebLJj7G8G4zj5mJdMzBzWYzb5uxxdM0fT2Rmp46921S5AIUd31MrvjLH4QsdczOuan1kMbCcAObohNHofROuSt1M6oZPUzQsw0a2L8Vd/qXv5mYiWGkVNrhiKb9MJhF6iQXK4bHTsdT/+cqhLbmB2eqvfB1uMbeInQebLut2vLtguR3xBSx6r7uFfYvfA+NCe81WQf/H91Y4Vig3Uiv52Ea+7p/fV9GeWHlvHdNaZruajbhIvthXsKf8DGqWgyrQ3VkkAAAAASUVORK5CYII=";


    /**
     * A remote image address; loading it needs network access, and the query part after the
     * question mark is kept as given.
     */
    public static String sklImageUrl = "https://assets.coingecko.com/coins/images/13245/large/SKALE_token_300x300.png?1606789574";

    /**
     * Also a remote image address, loaded over the network like the one above.
     */
    public static String coinXUrl = "https://s2.coinmarketcap.com/static/img/coins/200x200/2099.png";

    /**
     * Reads milliSeconds as a decimal count of milliseconds since the epoch and formats it with
     * dateFormat, a SimpleDateFormat pattern. Nothing is caught here. A null or non-numeric string
     * makes Long.parseLong throw NumberFormatException, and a bad pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException. A fresh formatter is built on
     * each call, so concurrent callers share no formatter.
     */
    public static String convertDate(String milliSeconds, String dateFormat)
    {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat,
                Locale.ENGLISH);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
         Calendar calendar = Calendar.getInstance();
         // Calendar.getInstance uses the device's default time zone, so the text shows local time:
         // "0" with pattern "dd/MM/yyyy" gives "01/01/1970" in UTC but "31/12/1969" at UTC-5.
         calendar.setTimeInMillis(Long.parseLong(milliSeconds));
         // Locale.ENGLISH fixes month and day names, so "MMM" renders as "Jan" whatever the device
         // language is.
         return formatter.format(calendar.getTime());
    }


    /**
     * isLiking is inserted verbatim between the name and "your comment", so it must already be the
     * verb to show: likerName "user1" with isLiking "liked" gives "user1 liked your comment". The
     * method returns nothing, and the caller learns neither success nor failure.
     */
    public static void sendNotificationForCommentLikeDislike(Context context,String posdId, String likerName, String token, String isLiking)
    {

        // The try is needed because JSONObject.put declares the checked JSONException; any
        // exception thrown before the request is queued means nothing is sent.
        try {
            JSONObject object = new JSONObject();

            // A one-element list becomes the registration_ids array, so each call targets exactly
            // one device token.
            List<String> tokens = new ArrayList<>();
            tokens.add(token);

            object.put("registration_ids", new JSONArray(tokens));
            JSONObject data = new JSONObject();
            data.put("postId", posdId);
            // notiType tells the receiving side which kind of event this is, and postId travels
            // alongside it in the same data block.
            data.put("notiType", Constants.COMMENT_LIKE_DISLIKE_TYPE);
            data.put("title", "Your Comment");
            // Java string concatenation turns a null name or verb into the text "null", for
            // example "null liked your comment".
            data.put("body", likerName + " " +  isLiking + " your comment");

            // Title and body appear twice: in data, where the receiving app reads them itself, and
            // in the notification block below for a system-displayed alert. Edit both texts
            // together so they stay the same.
            object.put("data", data);
            object.put("notification", new JSONObject().put("title","Your Comment")
                    .put("body", likerName + " " + isLiking + " your comment"));

            // POSTs object as the JSON body to Constants.fcmSendURL; the success listener only
            // prints the reply to standard output, and Volley reports failures to
            // UtilsCommentLikeErrorListener.INSTANCE.
            JsonObjectRequest requestt = new JsonObjectRequest(Request.Method.POST, Constants.fcmSendURL, object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    System.out.println(response);
                }
            }, UtilsCommentLikeErrorListener.INSTANCE) {
                // The anonymous subclass exists only to replace getHeaders, which Volley calls
                // when it performs the request.
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> header = new HashMap<>();
                    header.put("Content-Type", "application/json");
                    // All six senders repeat this header literal, so a change to it must be made
                    // in each one.
                    header.put("Authorization", "key=YOUR_FCM_SERVER_KEY");
                    return header;
                }
            };
            // Hands the request to the queue from volleyInstance; the reply comes back through the
            // listeners above, not as a return value of this method.
            volleyInstance.getmInstance(context).addToRequestQueue(requestt);

        }catch (Exception e)
        {
            // A failure while building the payload is only printed; the caller is not told.
            e.printStackTrace();
        }

    }

    /**
     * Same payload layout as the comment-like sender, but with a fixed body: commentorName "user1"
     * gives "user1 replied to your comment.", trailing period included.
     */
    public static void sendNotificationForCommentReply(Context context,String posdId, String commentorName, String token)
    {

        try {
            JSONObject object = new JSONObject();

            List<String> tokens = new ArrayList<>();
            tokens.add(token);

            object.put("registration_ids", new JSONArray(tokens));
            JSONObject data = new JSONObject();
            data.put("postId", posdId);
            // COMMENT_REPLY_TYPE lets the receiver tell a reply apart from a like on the same
            // comment, since both carry a postId and the title "Your Comment".
            data.put("notiType", Constants.COMMENT_REPLY_TYPE);
            data.put("title", "Your Comment");
            data.put("body", commentorName + " replied to your comment.");

            object.put("data", data);
            object.put("notification", new JSONObject().put("title","Your Comment")
                    .put("body", commentorName + " replied to your comment."));

            // Failures go to a listener of their own, UtilsCommentReplyErrorListener.INSTANCE,
            // rather than the one used for likes.
            JsonObjectRequest requestt = new JsonObjectRequest(Request.Method.POST, Constants.fcmSendURL, object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    System.out.println(response);
                }
            }, UtilsCommentReplyErrorListener.INSTANCE) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> header = new HashMap<>();
                    header.put("Content-Type", "application/json");
                    header.put("Authorization", "key=YOUR_FCM_SERVER_KEY");
                    return header;
                }
            };
            volleyInstance.getmInstance(context).addToRequestQueue(requestt);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Builds the notification for a new comment on the receiver's post: the title is "Your Post",
     * and commentorName "user1" gives "user1 commented on your post".
     */
    public static void sendNotificationForComments(Context context,String posdId, String commentorName, String token)
    {

        try {
            JSONObject object = new JSONObject();

            List<String> tokens = new ArrayList<>();
            tokens.add(token);

            object.put("registration_ids", new JSONArray(tokens));
            JSONObject data = new JSONObject();
            data.put("postId", posdId);
            // POST_COMMENT_TYPE separates this from the post-like notification, which shares the
            // "Your Post" title and the postId key.
            data.put("notiType", Constants.POST_COMMENT_TYPE);
            data.put("title", "Your Post");
            data.put("body", commentorName + " commented on your post");

            object.put("data", data);
            object.put("notification", new JSONObject().put("title","Your Post")
                    .put("body", commentorName + " commented on your post"));

            JsonObjectRequest requestt = new JsonObjectRequest(Request.Method.POST, Constants.fcmSendURL, object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    System.out.println(response);
                }
            }, UtilsCommentsErrorListener.INSTANCE) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> header = new HashMap<>();
                    header.put("Content-Type", "application/json");
                    header.put("Authorization", "key=YOUR_FCM_SERVER_KEY");
                    return header;
                }
            };
            volleyInstance.getmInstance(context).addToRequestQueue(requestt);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the post and comment senders, the data block carries followerId instead of postId, so
     * the receiver gets the follower's id rather than a post's.
     */
    public static void sendNotificationForFollowingStarging(Context context,String followerId, String followerName, String token)
    {

        try {
            JSONObject object = new JSONObject();

            List<String> tokens = new ArrayList<>();
            tokens.add(token);

            object.put("registration_ids", new JSONArray(tokens));
            JSONObject data = new JSONObject();
            data.put("followerId", followerId);
            data.put("notiType", Constants.FOLLOWING_STARTED_TYPE);
            data.put("title", "Your Profile");
            // followerName "user1" gives the body "user1 started following you.", the same text in
            // both blocks.
            data.put("body", followerName + " started following you.");

            object.put("data", data);
            object.put("notification", new JSONObject().put("title","Your Profile")
                    .put("body", followerName + " started following you."));

            JsonObjectRequest requestt = new JsonObjectRequest(Request.Method.POST, Constants.fcmSendURL, object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    System.out.println(response);
                }
            }, UtilsFollowingErrorListener.INSTANCE) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> header = new HashMap<>();
                    header.put("Content-Type", "application/json");
                    header.put("Authorization", "key=YOUR_FCM_SERVER_KEY");
                    return header;
                }
            };
            volleyInstance.getmInstance(context).addToRequestQueue(requestt);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * The parameter order differs here: token comes first, unlike every other sender, so swapped
     * string arguments still compile but send to the wrong target.
     */
    public static void sendNotificationForMessage(Context context,String token, String senderName, String message, String userId)
    {

        try {
            JSONObject object = new JSONObject();

            List<String> tokens = new ArrayList<>();
            tokens.add(token);

            object.put("registration_ids", new JSONArray(tokens));
            JSONObject data = new JSONObject();
            // The id placed in data is userId, the only sender that uses this key.
            data.put("userId", userId);
            data.put("notiType", Constants.MESSAGE_TYPE);
            data.put("title", "New Message");
            // The full message text goes into both blocks after the sender name: "user1" and "hi"
            // give "user1: hi", and an empty message leaves "user1: ".
            data.put("body", senderName + ": " + message);

            object.put("data", data);
            object.put("notification", new JSONObject().put("title","New Message")
                    .put("body", senderName + ": " + message));

            JsonObjectRequest requestt = new JsonObjectRequest(Request.Method.POST, Constants.fcmSendURL, object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    System.out.println(response);
                }
            }, UtilsMessageErrorListener.INSTANCE) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> header = new HashMap<>();
                    header.put("Content-Type", "application/json");
                    header.put("Authorization", "key=YOUR_FCM_SERVER_KEY");
                    return header;
                }
            };
            volleyInstance.getmInstance(context).addToRequestQueue(requestt);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors the comment-like sender, with "your post" in the body and POST_LIKE_DISLIKE_TYPE:
     * likerName "user1" with isLiking "disliked" gives "user1 disliked your post".
     */
    public static void sendNotificationForPostLikeDislike(Context context,String postId, String likerName, String token, String isLiking)
    {

        try {
            JSONObject object = new JSONObject();

            List<String> tokens = new ArrayList<>();
            tokens.add(token);

            object.put("registration_ids", new JSONArray(tokens));
            JSONObject data = new JSONObject();
            data.put("postId", postId);
            data.put("notiType", Constants.POST_LIKE_DISLIKE_TYPE);
            data.put("title", "Your Post");
            data.put("body", likerName + " " +  isLiking + " your post");

            object.put("data", data);
            object.put("notification", new JSONObject().put("title","Your Post")
                    .put("body", likerName + " " +  isLiking + " your post"));

            JsonObjectRequest requestt = new JsonObjectRequest(Request.Method.POST, Constants.fcmSendURL, object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    System.out.println(response);
                }
            }, UtilsPostLikeErrorListener.INSTANCE) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> header = new HashMap<>();
                    header.put("Content-Type", "application/json");
                    header.put("Authorization", "key=YOUR_FCM_SERVER_KEY");
                    return header;
                }
            };
            volleyInstance.getmInstance(context).addToRequestQueue(requestt);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * A failed send is dropped: nothing is retried or shown.
     */
    static void onCommentLikeNotificationError(VolleyError error) {
    }

    /**
     * The body is empty, like the handler above, so a call has no effect.
     */
    static void onCommentReplyNotificationError(VolleyError error) {
    }

    /**
     * Empty as well; calling it changes nothing.
     */
    static void onCommentsNotificationError(VolleyError error) {
    }

    /**
     * Empty as well; calling it changes nothing.
     */
    static void onFollowingNotificationError(VolleyError error) {
    }

    /**
     * Empty as well; calling it changes nothing.
     */
    static void onMessageNotificationError(VolleyError error) {
    }

    /**
     * Empty as well, the last of six handlers that share the same signature.
     */
    static void onPostLikeNotificationError(VolleyError error) {
    }
}

// Stand-in for the app's REST backend and its web site, which can't be had: a loopback server for the
// tests and the start, working from its own memory, seeded from seed.json beside it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every API path answers {"return":{nCode,strText,strInfo},"response":{...}}; a refusal has nCode > 0
 * and names its reason in strText. Calls that need a user find it by the cookie's mdtoken and luserid.
 * interestJob records nFrom 2 and applyJob nFrom 1.
 */
public class BackendServer implements HttpHandler {
	static final String DIR = "stubs/server/backend/";
	static final String SESSION = "JSESSIONID";
	static final int COMPANY_PAGE = 3;
	static final int JOB_PAGE = 10;
	// The resume's fields that count towards nFinishPercent, with the names a refusal gives them.
	static final String[][] BASIC = { { "strName", "姓名" }, { "nSex", "性别" }, { "strBirthday", "出生年月" },
			{ "nJobState", "职业状态" }, { "nWorkYear", "工作年限" }, { "nDegree", "最高学历" }, { "strMobile", "联系电话" },
			{ "strEmail", "电子邮箱" }, { "nAttendJobTypeId", "意向职位" }, { "strOneWord", "一句话介绍自己" } };
	static final String[] INFO = { "strName", "nSex", "strBirthday", "nJobState", "strJobState", "nWorkYear",
			"strWorkYear", "nDegree", "strDegree", "strMobile", "strEmail", "nAttendJobTypeId", "strAttendJobType",
			"strOneWord" };
	static final String[] USER = { "strName", "nSex", "strSex", "strBirthday", "nJobState", "strJobState",
			"nWorkYear", "strWorkYear", "strDegree", "nDegree", "strMobile", "strEmail" };

	private HttpServer server;
	private JSONObject seed;
	private final Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Map<String, JSONObject> companies = new LinkedHashMap<String, JSONObject>();
	private final Map<String, JSONObject> jobs = new HashMap<String, JSONObject>();
	private final Map<String, JSONObject> jobCompany = new HashMap<String, JSONObject>();
	private final Random random = new Random();
	private long nextId = 20001;
	// The first server takes a free port and later ones in this JVM reuse it, since the app keeps
	// some page urls from siteUrl in static fields.
	private static int port = 0;

	/** A running server on 127.0.0.1 at a free port, with fresh state from seed.json. */
	public static BackendServer start() throws IOException, JSONException {
		BackendServer backend = new BackendServer();
		backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		port = backend.server.getAddress().getPort();
		String text = new String(Files.readAllBytes(Paths.get(DIR + "seed.json")), StandardCharsets.UTF_8);
		backend.load(new JSONObject(text.replace("{site}", backend.siteUrl())));
		backend.server.createContext("/", backend);
		backend.server.start();
		return backend;
	}

	public void stop() {
		server.stop(0);
	}

	public String siteUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public String apiBaseUrl() {
		return siteUrl() + "/rest/v1";
	}

	/** The last code sent to that mobile, as the phone would show it. */
	public synchronized String smsCode(String mobile) {
		return codes.get(mobile);
	}

	public synchronized void addBill(String lUserId, long nAmount, String strYourAccountName) throws JSONException {
		users.get(lUserId).getJSONArray("bills").put(new JSONObject().put("nAmount", nAmount)
				.put("strYourAccountName", strYourAccountName).put("dtTransTime", now()));
	}

	private void load(JSONObject data) throws JSONException {
		seed = data;
		JSONArray list = seed.getJSONArray("users");
		for (int i = 0; i < list.length(); i++) {
			JSONObject user = list.getJSONObject(i);
			if (!user.has("bills")) {
				user.put("bills", new JSONArray());
			}
			users.put(user.getString("lUserId"), user.put("records", new JSONArray()));
		}
		list = seed.getJSONArray("companies");
		for (int i = 0; i < list.length(); i++) {
			JSONObject company = list.getJSONObject(i);
			companies.put(company.getString("lId"), company);
			JSONArray companyJobs = company.getJSONArray("jobs");
			for (int j = 0; j < companyJobs.length(); j++) {
				jobs.put(companyJobs.getJSONObject(j).getString("lId"), companyJobs.getJSONObject(j));
				jobCompany.put(companyJobs.getJSONObject(j).getString("lId"), company);
			}
		}
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			if (path.startsWith("/rest/v1/")) {
				send(exchange, 200, "application/json", api(path.substring(8), exchange).toString());
			} else if (path.startsWith("/images/") && Files.exists(Paths.get(DIR + path))) {
				send(exchange, 200, "image/png", Files.readAllBytes(Paths.get(DIR + path)));
			} else if (path.equals("/company/index.htm") && companies.containsKey(query(exchange).optString("id"))) {
				send(exchange, 200, "text/html", companyPage(companies.get(query(exchange).optString("id"))));
			} else if (seed.getJSONObject("pages").has(path)) {
				send(exchange, 200, "text/html", seed.getJSONObject("pages").getString(path));
			} else {
				send(exchange, 404, "text/plain", "Not found: " + path);
			}
		} catch (JSONException e) {
			send(exchange, 500, "text/plain", e.toString());
		}
	}

	private JSONObject api(String api, HttpExchange exchange) throws IOException, JSONException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
		JSONObject in = body.startsWith("{") ? new JSONObject(body) : form(body, new JSONObject());
		form(exchange.getRequestURI().getRawQuery(), in);
		JSONObject ret = new JSONObject().put("nCode", 0).put("strText", "").put("strInfo", "");
		JSONObject response = new JSONObject();
		try {
			response = call(api, in, cookies(exchange));
		} catch (Refused e) {
			ret.put("nCode", e.code).put("strText", e.getMessage());
		} catch (Exception e) {
			ret.put("nCode", -1).put("strText", "系统异常").put("strInfo", e.toString());
		}
		return new JSONObject().put("return", ret).put("response", response);
	}

	private JSONObject call(String api, JSONObject in, Map<String, String> cookies) throws Exception {
		JSONObject out = new JSONObject();
		switch (api) {
		case "/ConfigService/getAppConfig":
			return seed.getJSONObject("config");
		case "/SMSService/sendCode":
			if (!text(in, "strMobile").matches("1\\d{10}")) {
				throw new Refused(1, "手机号格式不正确");
			}
			codes.put(text(in, "strMobile"), String.format("%06d", random.nextInt(1000000)));
			return out;
		case "/UserWebService/regist":
			checkCode(in);
			if (byMobile(text(in, "strLoginId")) != null) {
				throw new Refused(1, "该手机号已注册");
			}
			JSONObject user = new JSONObject().put("lUserId", String.valueOf(nextId++))
					.put("strLoginId", text(in, "strLoginId")).put("strPassword", password(in))
					.put("bills", new JSONArray()).put("records", new JSONArray());
			users.put(user.getString("lUserId"), user);
			return session(user);
		case "/UserWebService/login":
			user = byMobile(text(in, "strLoginId"));
			if (user == null || !user.getString("strPassword").equals(text(in, "strPassword"))) {
				throw new Refused(1, "用户名或密码错误");
			}
			return session(user);
		case "/UserWebService/resetPassword":
			checkCode(in);
			user = byMobile(text(in, "strLoginId"));
			if (user == null) {
				throw new Refused(1, "该手机号未注册");
			}
			user.put("strPassword", password(in));
			return session(user);
		case "/companyservice/getPushedCompanyList":
			JSONArray rows = new JSONArray();
			for (JSONObject company : companies.values()) {
				JSONObject row = new JSONObject(company.toString());
				row.remove("jobs");
				rows.put(row.put("lJobCount", company.getJSONArray("jobs").length()));
			}
			return out.put("cdosCompany", page(rows, in.optInt("nPageIndex"), COMPANY_PAGE));
		case "/JobService/getJobListByCompany":
			JSONObject company = companies.get(text(in, "lCompanyId"));
			if (company == null) {
				throw new Refused(1, "企业不存在");
			}
			JSONArray companyJobs = company.getJSONArray("jobs");
			return out.put("nCount", companyJobs.length())
					.put("cdosJob", page(companyJobs, in.optInt("nPageIndex"), JOB_PAGE));
		case "/JobService/getJob":
			return out.put("cdoJob", job(in));
		case "/PushContentService/getPageContent":
			JSONObject content = seed.getJSONObject("pageContent").optJSONObject(text(in, "pageid"));
			if (content == null) {
				throw new Refused(1, "页面不存在");
			}
			return out.put("cdoPage", content);
		case "/JobService/interestJob":
			return record(user(cookies), job(in), 2);
		case "/JobService/applyJob":
			return record(user(cookies), job(in), 1);
		case "/ResumeServiceSeeker/getMyApplyList":
			return out.put("cdosRecord", user(cookies).getJSONArray("records"));
		case "/PayService/getMyAccount":
			long balance = 0;
			JSONArray bills = user(cookies).getJSONArray("bills");
			for (int i = 0; i < bills.length(); i++) {
				balance += bills.getJSONObject(i).getLong("nAmount");
			}
			return out.put("cdoAccount", new JSONObject().put("lBalance", balance));
		case "/PayService/getMyBill":
			return out.put("cdosBill", user(cookies).getJSONArray("bills"));
		case "/ResumeServiceSeeker/getMyResume":
			user = user(cookies);
			resume(user, false);
			return myResume(user);
		case "/ResumeServiceSeeker/updateBasicInfo":
			JSONObject resume = resume(user(cookies), true);
			for (String key : INFO) {
				if (!in.isNull(key)) {
					resume.put(key, text(in, key));
				}
			}
			if (!in.isNull("nSex")) {
				resume.put("strSex", text(in, "nSex").equals("1") ? "男" : text(in, "nSex").equals("2") ? "女" : "");
			}
			return out;
		case "/ResumeServiceSeeker/setPrice":
			if (!text(in, "nPrice").matches("\\d{1,15}")) {
				throw new Refused(1, "简历价格不正确");
			}
			resume(user(cookies), true).put("nPrice", Long.parseLong(text(in, "nPrice")));
			return out;
		case "/ResumeServiceSeeker/updateWorkExp":
			return updateItem(resume(user(cookies), false).getJSONArray("cdoWorkExps"), in, "strWorkExpId",
					"工作经历", "strCompany", "strJobName", "nWorkYear", "strWorkYear", "Exp");
		case "/ResumeServiceSeeker/updateEducationExp":
			return updateItem(resume(user(cookies), false).getJSONArray("cdoEducationExps"), in,
					"strEducationExpId", "教育背景", "strGraduateTime", "strGraduateSchool", "nDegree", "strDegree",
					"nDegreeType", "strDegreeType", "strSpecialty");
		default:
			throw new Refused(1, "接口不存在：" + api);
		}
	}

	private JSONObject user(Map<String, String> cookies) throws Refused {
		String token = cookies.get("mdtoken");
		if (token == null || token.length() == 0) {
			throw new Refused(6, "请先登录");
		}
		JSONObject user = users.get(cookies.get("luserid"));
		if (user == null || !token.equals(user.optString("strToken"))) {
			throw new Refused(6, "登录已失效，请再次登录");
		}
		return user;
	}

	private JSONObject byMobile(String mobile) {
		for (JSONObject user : users.values()) {
			if (user.optString("strLoginId").equals(mobile)) {
				return user;
			}
		}
		return null;
	}

	private void checkCode(JSONObject in) throws Refused {
		String code = text(in, "strCode");
		if (code.length() == 0 || !code.equals(codes.get(text(in, "strLoginId")))) {
			throw new Refused(1, "验证码错误");
		}
	}

	private String password(JSONObject in) throws Refused {
		if (text(in, "strPassword").length() == 0) {
			throw new Refused(1, "请填写密码");
		}
		return text(in, "strPassword");
	}

	private JSONObject session(JSONObject user) throws JSONException {
		user.put("strToken", UUID.randomUUID().toString().replace("-", ""));
		return new JSONObject().put("luserid", user.getString("lUserId")).put("mdtoken", user.getString("strToken"))
				.put("strLoginId", user.getString("strLoginId"));
	}

	private JSONObject job(JSONObject in) throws Exception {
		String id = in.has("lJobId") ? text(in, "lJobId") : text(in, "lId");
		if (!jobs.containsKey(id)) {
			throw new Refused(1, "职位不存在");
		}
		return jobs.get(id);
	}

	private JSONObject record(JSONObject user, JSONObject job, int from) throws Exception {
		List<String> missing = missing(resume(user, false));
		if (missing.size() > 0) {
			throw new Refused(1, "简历未完成，请填写：" + String.join("、", missing));
		}
		user.getJSONArray("records").put(new JSONObject().put("lJobId", job.get("lId")).put("nFrom", from)
				.put("strJobName", job.getString("strJobTitle"))
				.put("strCompanyName", jobCompany.get(job.getString("lId")).getString("strShortName"))
				.put("dtCreateTime", now()));
		return new JSONObject();
	}

	private JSONObject resume(JSONObject user, boolean create) throws Exception {
		if (!user.has("resume")) {
			if (!create) {
				throw new Refused(1, "简历不存在");
			}
			user.put("resume", new JSONObject().put("nPrice", 0L).put("cdoWorkExps", new JSONArray())
					.put("cdoEducationExps", new JSONArray()));
		}
		return user.getJSONObject("resume");
	}

	/** What the resume still lacks: basic fields, the price, a work item, an education item. */
	private static List<String> missing(JSONObject resume) throws JSONException {
		List<String> missing = new ArrayList<String>();
		for (String[] field : BASIC) {
			if (resume.optString(field[0]).length() == 0) {
				missing.add(field[1]);
			}
		}
		if (resume.getLong("nPrice") <= 0) {
			missing.add("简历价格");
		}
		if (resume.getJSONArray("cdoWorkExps").length() == 0) {
			missing.add("工作经历");
		}
		if (resume.getJSONArray("cdoEducationExps").length() == 0) {
			missing.add("教育背景");
		}
		return missing;
	}

	private JSONObject myResume(JSONObject user) throws JSONException {
		JSONObject resume = user.getJSONObject("resume");
		JSONObject cdoResume = new JSONObject().put("nAttendJobTypeId", resume.optString("nAttendJobTypeId"))
				.put("strAttendJobType", resume.optString("strAttendJobType"))
				.put("strOneWord", resume.optString("strOneWord")).put("nPrice", resume.getLong("nPrice"))
				.put("nFinishPercent", (BASIC.length + 3 - missing(resume).size()) * 100 / (BASIC.length + 3));
		JSONObject cdoUser = new JSONObject();
		for (String key : USER) {
			cdoUser.put(key, resume.optString(key));
		}
		return new JSONObject().put("cdoResume", cdoResume).put("cdoUser", cdoUser)
				.put("cdoWorkExps", resume.getJSONArray("cdoWorkExps"))
				.put("cdoEducationExps", resume.getJSONArray("cdoEducationExps"));
	}

	/** strHandleType add gives the item a new id; update and delete find it by that id. */
	private JSONObject updateItem(JSONArray items, JSONObject in, String idKey, String name, String... fields)
			throws Exception {
		String type = text(in, "strHandleType");
		if (!type.matches("add|update|delete")) {
			throw new Refused(1, "操作类型不正确：" + type);
		}
		int at = -1;
		for (int i = 0; i < items.length(); i++) {
			if (items.getJSONObject(i).getString(idKey).equals(text(in, idKey))) {
				at = i;
			}
		}
		JSONObject item;
		if (type.equals("add")) {
			item = new JSONObject().put(idKey, String.valueOf(nextId++));
			items.put(item);
		} else if (at < 0) {
			throw new Refused(1, name + "不存在");
		} else if (type.equals("delete")) {
			items.remove(at);
			return new JSONObject();
		} else {
			item = items.getJSONObject(at);
		}
		for (String field : fields) {
			item.put(field, text(in, field));
		}
		return new JSONObject();
	}

	private JSONArray page(JSONArray all, int index, int size) throws JSONException {
		JSONArray rows = new JSONArray();
		for (int i = index * size; i >= 0 && i < all.length() && i < (index + 1) * size; i++) {
			rows.put(all.get(i));
		}
		return rows;
	}

	private String companyPage(JSONObject company) throws JSONException {
		String name = company.getString("strShortName");
		return "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
				+ "<img src=\"" + company.getString("strImageURL") + "\" width=\"100%\">"
				+ "<h1>" + name + "</h1><h2>" + company.getString("strTitle") + "</h2>"
				+ "<p>" + company.getString("strSummary") + "</p>"
				+ "<p>" + company.getString("strDistrictName") + " · " + company.getString("strLabel") + " · "
				+ company.getInt("nViewCount") + "人看过</p>"
				+ "<p><a href=\"#\" onclick=\"java2js.openJobList();return false;\">查看在招职位（"
				+ company.getJSONArray("jobs").length() + "）</a></p></body></html>";
	}

	private void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		send(exchange, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
	}

	private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		// A client without the session cookie gets one; the app keeps the first it sees.
		if (!cookies(exchange).containsKey(SESSION)) {
			exchange.getResponseHeaders().set("Set-Cookie",
					SESSION + "=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
		}
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static Map<String, String> cookies(HttpExchange exchange) {
		Map<String, String> cookies = new HashMap<String, String>();
		String header = exchange.getRequestHeaders().getFirst("Cookie");
		for (String part : header == null ? new String[0] : header.split(";")) {
			if (part.indexOf('=') > 0) {
				cookies.put(part.substring(0, part.indexOf('=')).trim(), part.substring(part.indexOf('=') + 1).trim());
			}
		}
		return cookies;
	}

	private static JSONObject query(HttpExchange exchange) throws JSONException {
		return form(exchange.getRequestURI().getRawQuery(), new JSONObject());
	}

	private static JSONObject form(String text, JSONObject into) throws JSONException {
		for (String pair : text == null ? new String[0] : text.split("&")) {
			if (pair.indexOf('=') > 0) {
				into.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
			}
		}
		return into;
	}

	private static String text(JSONObject in, String key) {
		return in.isNull(key) ? "" : in.optString(key);
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** A refusal: its nCode and the reason shown to the user. */
	static class Refused extends Exception {
		final int code;

		Refused(int code, String reason) {
			super(reason);
			this.code = code;
		}
	}
}

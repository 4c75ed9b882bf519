/*
 * The in-memory state of the stand-in servers in stubs/ (BackendServer, the app's HTTP back end,
 * and ImServer, its IM server): users and their sessions, visitors, SMS codes, assistants and their
 * attributes, schools, classes and students, friends and phone contacts, conversations and their
 * members, complaints, push devices, uploaded files. Nothing is kept on disk.
 */
package stub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class State {
    public static final class User {
        public final int id;
        public final String uid;
        /** the IM client id */
        public final String cid;
        public String phone;
        public String password = "";
        public String nickname = "";
        public String avatar = "";
        /** the session token; empty while logged out */
        public String token = "";
        /** 1 normal, -1 blocked, -4 unregistered */
        public int status = 1;
        public int pushStatus = 1;
        public int suggestStatus = 1;
        /** teen mode: 1 on, -1 off with a parent password kept, 0 never set; the password turns it off */
        public int inParent = 0;
        public String parentPassword = "";
        public boolean admin;
        public boolean contactsUploaded;
        public String deviceToken = "";
        /** friend uid -> the remark and relation type this user set */
        public final Map<String, Link> links = new ConcurrentHashMap<>();
        public final List<Contact> contacts = new CopyOnWriteArrayList<>();

        User(int id, String uid, String phone) {
            this.id = id;
            this.uid = uid;
            this.cid = "c" + uid;
            this.phone = phone;
        }
    }

    public static final class Visitor {
        public final String visitorId;
        public final String cid;
        public final String token;
        public final String deviceId;
        public String deviceToken = "";

        Visitor(String visitorId, String token, String deviceId) {
            this.visitorId = visitorId;
            this.cid = "v" + visitorId;
            this.token = token;
            this.deviceId = deviceId;
        }
    }

    public static final class Link {
        public String name = "";
        public int type;
    }

    public static final class Contact {
        public final int id;
        public final String name;
        public final String phone;

        public Contact(int id, String name, String phone) {
            this.id = id;
            this.name = name;
            this.phone = phone;
        }
    }

    /** An assistant (agent) and what its owner trained it with. */
    public static final class Agent {
        public final int id;
        public final String ownerUid;
        /** the assistant's own IM client id */
        public final String cid;
        public String title;
        public String avatar = "";
        public String notes = "";
        public String description = "";
        /** attribute id -> value, for the single-valued attributes (real name, gender, ...) */
        public final Map<Integer, String> single = new ConcurrentHashMap<>();
        /** the multi-valued attributes (Q&A, documents, ...), in order */
        public final List<Item> items = new CopyOnWriteArrayList<>();

        Agent(int id, String ownerUid, String title) {
            this.id = id;
            this.ownerUid = ownerUid;
            this.cid = "a" + id;
            this.title = title;
        }
    }

    public static final class Item {
        public final int id;
        public final int attributeId;
        public String title;
        public String value;
        public String filePath;

        public Item(int id, int attributeId, String title, String value, String filePath) {
            this.id = id;
            this.attributeId = attributeId;
            this.title = title;
            this.value = value;
            this.filePath = filePath;
        }
    }

    public static final class School {
        public final int id;
        public final String name;
        public final int type;
        public final String province;
        public final String city;

        School(int id, String name, int type, String province, String city) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.province = province;
            this.city = city;
        }
    }

    public static final class SchoolClass {
        public final int id;
        public final int schoolId;
        public final String creatorUid;
        public String name;
        public String year;
        public String adviser;
        public String monitor;

        public SchoolClass(int id, int schoolId, String creatorUid) {
            this.id = id;
            this.schoolId = schoolId;
            this.creatorUid = creatorUid;
        }
    }

    /** A member of a class, or a request to become one (status 0 waiting, 1 approved, -1 refused). */
    public static final class Student {
        public final int id;
        public final int classId;
        public final String uid;
        public String name;
        /** 1 student, 2 teacher */
        public int role;
        public String num;
        public int status;
        /** the id of the join-request message sent to the class creator */
        public int messageId;

        public Student(int id, int classId, String uid) {
            this.id = id;
            this.classId = classId;
            this.uid = uid;
        }
    }

    public static final class Conversation {
        public final String id;
        public final String creatorUid;
        /** uids of the people in it */
        public final List<String> members;
        /** cids of everyone in it, assistants included */
        public final List<String> cids;
        /** the assistant that answers in it, or null */
        public Agent agent;
        public boolean agentWorking;

        Conversation(String id, String creatorUid, List<String> members, List<String> cids) {
            this.id = id;
            this.creatorUid = creatorUid;
            this.members = members;
            this.cids = cids;
        }
    }

    public static final class Complaint {
        public final String uid;
        public final String type;
        public final String value;
        public final String images;

        Complaint(String uid, String type, String value, String images) {
            this.uid = uid;
            this.type = type;
            this.value = value;
            this.images = images;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(100);

    public final Map<String, User> usersByUid = new ConcurrentHashMap<>();
    public final Map<String, Visitor> visitorsById = new ConcurrentHashMap<>();
    /** phone -> the last SMS code sent to it */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    public final Map<Integer, Agent> agents = new ConcurrentHashMap<>();
    public final Map<Integer, School> schools = new ConcurrentHashMap<>();
    public final Map<Integer, SchoolClass> classes = new ConcurrentHashMap<>();
    public final Map<Integer, Student> students = new ConcurrentHashMap<>();
    public final Map<String, Conversation> conversations = new ConcurrentHashMap<>();
    public final List<Complaint> complaints = new CopyOnWriteArrayList<>();
    /** upload key -> the file's bytes */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** upload token -> the bucket it was given for */
    public final Map<String, String> uploadTokens = new ConcurrentHashMap<>();

    public int nextId() {
        return ids.incrementAndGet();
    }

    public String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** A 4-digit code for the phone, kept until it is used. */
    public String newCaptcha(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(phone, code);
        return code;
    }

    /** True when code is the one last sent to phone; a code is good once. */
    public boolean takeCaptcha(String phone, String code) {
        return code != null && !code.isEmpty() && captchas.remove(phone, code);
    }

    public synchronized User addUser(String phone, String nickname, String password) {
        int id = nextId();
        User user = new User(id, String.valueOf(10000000 + id), phone);
        user.nickname = nickname == null ? "" : nickname;
        user.password = password == null ? "" : password;
        usersByUid.put(user.uid, user);
        return user;
    }

    public User userByPhone(String phone) {
        for (User user : usersByUid.values()) {
            if (user.status != -4 && phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    public User userByCid(String cid) {
        for (User user : usersByUid.values()) {
            if (user.cid.equals(cid)) {
                return user;
            }
        }
        return null;
    }

    public Visitor addVisitor(String deviceId) {
        Visitor visitor = new Visitor(String.valueOf(nextId()), newToken(), deviceId);
        visitorsById.put(visitor.visitorId, visitor);
        return visitor;
    }

    /** The visitor made for a device (user/install_end), or null. */
    public Visitor visitorOnDevice(String deviceId) {
        for (Visitor visitor : visitorsById.values()) {
            if (!deviceId.isEmpty() && deviceId.equals(visitor.deviceId)) {
                return visitor;
            }
        }
        return null;
    }

    public Visitor visitorByCid(String cid) {
        for (Visitor visitor : visitorsById.values()) {
            if (visitor.cid.equals(cid)) {
                return visitor;
            }
        }
        return null;
    }

    public Agent addAgent(String ownerUid, String title) {
        Agent agent = new Agent(nextId(), ownerUid, title);
        agents.put(agent.id, agent);
        return agent;
    }

    public List<Agent> agentsOf(String uid) {
        List<Agent> list = new ArrayList<>();
        for (Agent agent : agents.values()) {
            if (agent.ownerUid.equals(uid)) {
                list.add(agent);
            }
        }
        list.sort((a, b) -> Integer.compare(a.id, b.id));
        return list;
    }

    /** The user's first assistant, or null. */
    public Agent agentOf(String uid) {
        List<Agent> list = agentsOf(uid);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The one-to-one conversation of the two, made when it does not exist yet. The friend's
     * assistant takes part in it, and answers while its work status is on.
     */
    public synchronized Conversation conversationBetween(String uid, String cid, String friendUid, String friendCid, Agent agent) {
        for (Conversation conversation : conversations.values()) {
            if (conversation.members.size() == 2 && conversation.members.contains(uid) && conversation.members.contains(friendUid)
                    && (agent == null || conversation.agent == agent)) {
                return conversation;
            }
        }
        List<String> cids = new ArrayList<>(List.of(cid, friendCid));
        if (agent != null) {
            cids.add(agent.cid);
        }
        Conversation conversation = new Conversation("conv" + nextId(), uid, List.of(uid, friendUid), Collections.unmodifiableList(cids));
        conversation.agent = agent;
        conversation.agentWorking = agent != null;
        conversations.put(conversation.id, conversation);
        return conversation;
    }

    public List<Student> studentsOf(int classId) {
        List<Student> list = new ArrayList<>();
        for (Student student : students.values()) {
            if (student.classId == classId) {
                list.add(student);
            }
        }
        list.sort((a, b) -> Integer.compare(a.id, b.id));
        return list;
    }

    public Student studentIn(int classId, String uid) {
        for (Student student : students.values()) {
            if (student.classId == classId && student.uid.equals(uid)) {
                return student;
            }
        }
        return null;
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}

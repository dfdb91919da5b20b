// Stands in for the app's own server: the REST API under /api and the socket.io "notification"
// channel that the app's Retrofit interfaces (HakomunaAPIs, CoreAPIs), AuthInterceptor and
// SocketManager talk to. Everything is kept in memory and lost when the process stops.
//
// Start: `npm ci` in this folder, then `node stubs/server/server.js`.
// Settings (environment): PORT (8085), HOST (127.0.0.1), TOKEN_TTL (access token lifetime in
// seconds, 3600), START_GEMS (gems of a new user, 10), WING_RATE (gems per hour left to unlock a
// wing early, 0: the price that the app shows, whose "wing_rate" preference falls back to 0),
// WING_HATCH (seconds until a wing hatches, 3600), HEADER_ITEMS (JSON array served by /api/header,
// []), APP_CARDS (JSON object of the home feed's app card lists by card type or native size,
// served by /api/apps/cards/{type} and /api/apps/native/{size}, {}).
'use strict';

const http = require('http');
const crypto = require('crypto');
const zlib = require('zlib');
const querystring = require('querystring');
const socketIo = require('socket.io');

const env = (name, fallback) => (process.env[name] === undefined || process.env[name] === '' ? fallback : process.env[name]);
const PORT = Number(env('PORT', 8085));
const HOST = env('HOST', '127.0.0.1');
const TOKEN_TTL = Number(env('TOKEN_TTL', 3600));
const START_GEMS = Number(env('START_GEMS', 10));
const WING_RATE = Number(env('WING_RATE', 0));
const WING_HATCH = Number(env('WING_HATCH', 3600));
const HEADER_ITEMS = JSON.parse(env('HEADER_ITEMS', '[]'));
const APP_CARDS = JSON.parse(env('APP_CARDS', '{}'));
const PAGE_SIZE = 20;

// ---- state ----
const users = new Map();        // id -> user
const tokens = new Map();       // access token -> {userId, expires}
const refreshTokens = new Map(); // refresh token -> userId
const friendships = new Map();  // "a|b" (sorted ids) -> {friender, friended, accepted}
const messages = new Map();     // id -> stored message (chat messages and wings)
const wings = new Map();        // wing_ref -> wing
let searching = [];             // ids of users waiting for a stranger
let lastPushTime = 0;

const newId = () => crypto.randomBytes(12).toString('hex');
const now = () => Date.now();
const iso = (ms) => new Date(ms).toISOString();
const findUser = (key) => {
  if (key === undefined || key === null) return null;
  if (users.has(key)) return users.get(key);
  const lower = String(key).toLowerCase();
  for (const u of users.values()) if (u.username.toLowerCase() === lower) return u;
  return null;
};

// ---- views of the app's pojos ----
const pairKey = (a, b) => (a < b ? a + '|' + b : b + '|' + a);
const relation = (a, b) => friendships.get(pairKey(a, b));
// 0 own, 1 friend, 2 request sent, 3 request received, 4 none: seen from viewerId.
function friendshipState(viewerId, otherId) {
  if (viewerId === otherId) return 0;
  const rel = relation(viewerId, otherId);
  if (!rel) return 4;
  if (rel.accepted) return 1;
  return rel.friender === viewerId ? 2 : 3;
}
const friendsOf = (id) => [...friendships.values()].filter((f) => f.accepted && (f.friender === id || f.friended === id));

function userEntity(u, viewerId) { // UserEntity
  return {
    id: u.id, username: u.username, name: u.name, phone: u.phone, location: u.location,
    friends_count: friendsOf(u.id).length, gummy_bears: u.gems,
    friendship: viewerId ? friendshipState(viewerId, u.id) : 4,
  };
}

function profile(u, viewerId) { // ProfileResponse
  return {
    id: u.id, username: u.username, name: u.name, about: u.about, birthday: u.birthday,
    email: u.email, phone_number: u.phone, gender: u.gender, gummy_bears: u.gems,
    interests: u.interests, location: u.location, friendship: friendshipState(viewerId, u.id),
    friends_count: friendsOf(u.id).length, profile_pic: u.profilePic || picUrl(u.id),
    score: u.lastSeen, vip: 0, private: u.private, blocked: false, followers: 0, following: 0,
    badge: 0, totalLikes: [...messages.values()].filter((m) => m.isWing && m.sender === u.id).reduce((s, m) => s + m.likes, 0),
    totalViews: 0, createdAt: iso(u.createdAt), updatedAt: iso(u.updatedAt),
    mVerified: false, eVerified: false, wVerified: false,
  };
}

function friendShip(rel, viewerId) { // FriendShip
  return {
    friender: userEntity(users.get(rel.friender), viewerId),
    friended: userEntity(users.get(rel.friended), viewerId),
    state: friendshipState(viewerId, rel.friender === viewerId ? rel.friended : rel.friender),
  };
}

function serverMessage(m, viewerId) { // ServerMessage, as seen by viewerId
  return {
    id: m.id, sent_id: m.sentId, user: m.receiver, type: m.type, message_text: m.text,
    message_image: m.image, is_anonymous: m.anonymous, hatchable: m.hatchable,
    is_hatched: m.hatched, hatch_at: m.hatchAt, reply_id: m.replyId, wing_ref: m.wingRef,
    is_wing: m.isWing, likes: m.likes, createdAt: m.createdAt,
    sent_by: userEntity(users.get(m.sender), viewerId), sent_to: userEntity(users.get(m.receiver), viewerId),
    sent_or_received: viewerId === m.sender ? 0 : 1, status: m.acked ? 2 : 1,
  };
}

// ---- push notifications (socket "notification" with an ack; kept until acknowledged) ----
let io;
function push(userId, type, text, extras) {
  const u = users.get(userId);
  if (!u) return;
  lastPushTime = Math.max(now(), lastPushTime + 1); // the app drops a push not newer than the last
  const p = {
    id: newId(), createdAt: lastPushTime, updatedAt: iso(lastPushTime), __v: 0, sentTo: userId,
    type, notification: text, notif_title: text, notif_body: text,
    extra: Object.assign({}, extras),
  };
  u.pending.push(p);
  const room = io.sockets.adapter.rooms[userId];
  if (room) for (const sid of Object.keys(room.sockets)) deliver(io.sockets.connected[sid], u, p);
}
function deliver(socket, u, p) {
  if (socket) socket.emit('notification', p, () => { u.pending = u.pending.filter((q) => q !== p); });
}
const fromExtras = (u, more) => Object.assign({ username: u.username, user_id: u.id }, more);

// ---- HTTP helpers ----
function send(res, status, body, type) {
  const data = Buffer.isBuffer(body) ? body : Buffer.from(JSON.stringify(body));
  res.writeHead(status, { 'Content-Type': type || 'application/json; charset=utf-8', 'Content-Length': data.length });
  res.end(data);
}
const ok = (res, payload, message) => send(res, 200, { statusCode: 200, message: message || 'success', payload });
const fail = (res, statusCode, message, payload) => send(res, 200, { statusCode, message, payload });

function readBody(req) {
  return new Promise((resolve) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => {
      const text = Buffer.concat(chunks).toString('utf8');
      if (!text) return resolve({});
      try {
        resolve(/json/.test(req.headers['content-type'] || '') ? JSON.parse(text) : querystring.parse(text));
      } catch (e) {
        resolve({});
      }
    });
  });
}

// The Authorization header is "<token_type> <access_token>"; null when missing, unknown or expired.
function userOf(req) {
  const header = req.headers.authorization || '';
  const token = tokens.get(header.trim().split(/\s+/).pop());
  if (!token || token.expires <= now()) return null;
  return users.get(token.userId) || null;
}

function issueTokens(u, refreshToken) {
  const access = newId() + newId();
  tokens.set(access, { userId: u.id, expires: now() + TOKEN_TTL * 1000 });
  if (!refreshToken) {
    refreshToken = newId() + newId();
    refreshTokens.set(refreshToken, u.id);
  }
  return { access_token: access, token_type: 'Bearer', expires_in: TOKEN_TTL, refresh_token: refreshToken };
}

// ---- a generated 8x8 PNG in a colour taken from the user id ----
const CRC_TABLE = Array.from({ length: 256 }, (_, n) => {
  let c = n;
  for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
  return c >>> 0;
});
function crc32(buf) {
  let c = 0xffffffff;
  for (const b of buf) c = CRC_TABLE[(c ^ b) & 0xff] ^ (c >>> 8);
  return (c ^ 0xffffffff) >>> 0;
}
function chunk(type, data) {
  const len = Buffer.alloc(4); len.writeUInt32BE(data.length);
  const body = Buffer.concat([Buffer.from(type), data]);
  const crc = Buffer.alloc(4); crc.writeUInt32BE(crc32(body));
  return Buffer.concat([len, body, crc]);
}
function avatarPng(id) {
  const rgb = crypto.createHash('md5').update(id).digest().subarray(0, 3);
  const size = 8;
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(size, 0); ihdr.writeUInt32BE(size, 4); ihdr[8] = 8; ihdr[9] = 2;
  const row = Buffer.concat([Buffer.from([0]), ...Array(size).fill(rgb)]);
  return Buffer.concat([Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]),
    chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(size).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}
const picUrl = (id) => `http://${HOST}:${PORT}/api/user/profile/${id}/pic`;

// ---- routes: [method, path pattern, needs a signed-in user, handler(req, res, params, me, body)] ----
const routes = [];
const route = (method, pattern, auth, handler) => routes.push({
  method, auth, handler,
  regex: new RegExp('^' + pattern.replace(/\{(\w+)\}/g, '(?<$1>[^/]+)') + '$'),
});

route('POST', '/api/token', false, (req, res, p, me, b) => {
  let u = null;
  if (b.grant_type === 'password') {
    u = findUser(b.username);
    if (u && u.secret !== b.password) u = null;
  } else if (b.grant_type === 'refresh_token') {
    u = users.get(refreshTokens.get(b.refresh_token));
  }
  if (!u) return send(res, 400, { error: 'invalid_grant', error_description: 'Invalid credentials' });
  send(res, 200, issueTokens(u, b.grant_type === 'refresh_token' ? b.refresh_token : null));
});

route('POST', '/api/user/register', false, (req, res, p, me, b) => {
  if (!b.username || !b.name) return fail(res, -2, 'Username and name are needed');
  if (findUser(b.username)) return fail(res, -3, 'Username already exists');
  const t = now();
  const u = {
    id: newId(), username: String(b.username), name: String(b.name), uid: b.uid,
    secret: b.access_token || b.password, gender: Number(b.gender === undefined ? -1 : b.gender),
    phone: b.phone_number, profilePic: b.profile_pic, about: null, email: null, interests: null,
    location: null, birthday: 0, private: false, gems: START_GEMS, createdAt: t, updatedAt: t,
    lastSeen: t, registrar: b.registrar, pending: [], bonusDay: null, bonusStreak: 0,
  };
  users.set(u.id, u);
  ok(res, {
    id: u.id, username: u.username, name: { fullName: u.name }, profile_pic: u.profilePic || picUrl(u.id),
    score: 0, createdAt: iso(t), updatedAt: iso(t), mVerified: false, eVerified: false, wVerified: false,
  });
});

route('GET', '/api/user/device_id/{device}/existency', false, (req, res, p) => {
  const u = [...users.values()].reverse().find((x) => x.uid === p.device);
  if (!u) return fail(res, -1, 'No user for this device');
  ok(res, { m: true, username: u.username });
});

// Taken = success, free = -1. The app stores the payload's username as its own, so the payload
// names the asking user (or, unsigned, the name asked about).
route('GET', '/api/user/username/{username}/existency', false, (req, res, p) => {
  const me = userOf(req);
  const payload = { m: !!findUser(p.username), username: me ? me.username : p.username };
  if (!payload.m) return fail(res, -1, 'Username is free', payload);
  ok(res, payload, 'Username already exists');
});

route('GET', '/api/user/profile/{key}/pic', false, (req, res, p) => {
  const u = findUser(p.key);
  if (!u) return send(res, 404, { statusCode: -1, message: 'No such user' });
  send(res, 200, avatarPng(u.id), 'image/png');
});

route('POST', '/api/user/profile/update', true, (req, res, p, me, b) => {
  const changed = {};
  const set = (flag, value, apply) => {
    if (value === undefined || value === null) return;
    apply(value);
    changed[flag] = true;
  };
  if (b.username !== undefined && b.username !== null && b.username !== me.username) {
    if (findUser(b.username)) return fail(res, -3, 'Username already exists');
    set('username_changed', b.username, (v) => { me.username = String(v); });
  }
  set('name_changed', b.name, (v) => { me.name = String(v); });
  set('gender_changed', b.gender, (v) => { me.gender = Number(v); });
  set('profile_pic_changed', b.profile !== undefined ? b.profile : b.profile_pic, (v) => { me.profilePic = v; });
  set('about_changed', b.about, (v) => { me.about = v; });
  set('location_changed', b.location, (v) => { me.location = typeof v === 'string' ? v : JSON.stringify(v); });
  set('fcm_changed', b.fcm, (v) => { me.fcm = v; });
  set('google_advertiser_id_changed', b.google_advertiser_id, (v) => { me.advertiserId = v; });
  set('device_details_updated', b.device_details, (v) => { me.deviceDetails = v; });
  set('email_changed', b.email, (v) => { me.email = v; });
  set('dob_changed', b.dob, (v) => { me.birthday = Date.UTC(Number(v.year), Number(v.month), Number(v.day)); });
  set('interests_changed', b.interests, (v) => { me.interests = v; });
  set('language_changed', b.language !== undefined ? b.language : b.user_language, (v) => { me.language = v; });
  if (b.phone !== undefined || b.phone_number !== undefined) me.phone = b.phone !== undefined ? b.phone : b.phone_number;
  if (b.private !== undefined) me.private = String(b.private) === 'true';
  me.updatedAt = now();
  ok(res, changed);
});

route('GET', '/api/user/profile/{username}', true, (req, res, p, me) => {
  const u = findUser(p.username);
  if (!u) return fail(res, -1, 'No such user');
  ok(res, profile(u, me.id));
});

// Friendship changes; a change that does not fit the present state asks the app to reload (-472).
const FRIEND_ACTIONS = {
  add: (me, o, rel) => !rel && (friendships.set(pairKey(me.id, o.id), { friender: me.id, friended: o.id, accepted: false }), [300, 'sent you a friend request']),
  cancel: (me, o, rel) => rel && !rel.accepted && rel.friender === me.id && [302, 'cancelled the friend request'],
  accept: (me, o, rel) => rel && !rel.accepted && rel.friended === me.id && (rel.accepted = true, [301, 'accepted your friend request']),
  decline: (me, o, rel) => rel && !rel.accepted && rel.friended === me.id && [303, 'declined your friend request'],
  remove: (me, o, rel) => rel && rel.accepted && [304, 'removed you as a friend'],
};
route('POST', '/api/user/{username}/friends/{action}', true, (req, res, p, me) => {
  const o = findUser(p.username);
  const act = FRIEND_ACTIONS[p.action];
  if (!o || !act) return fail(res, -1, 'No such user');
  if (o.id === me.id) return fail(res, -472, 'Reload profile');
  const rel = relation(me.id, o.id);
  const result = act(me, o, rel);
  if (!result) return fail(res, -472, 'Reload profile');
  const current = relation(me.id, o.id) || rel;
  if (p.action !== 'add' && p.action !== 'accept') friendships.delete(pairKey(me.id, o.id));
  push(o.id, result[0], `${me.name} ${result[1]}`, fromExtras(me, { extra: JSON.stringify(friendShip(current, o.id)) }));
  ok(res, p.action);
});

const page = (list, n) => list.slice((Math.max(1, Number(n) || 1) - 1) * PAGE_SIZE, Math.max(1, Number(n) || 1) * PAGE_SIZE);
route('GET', '/api/user/friends/requests/{page}', true, (req, res, p, me) => {
  const list = [...friendships.values()].filter((f) => !f.accepted && f.friended === me.id);
  ok(res, page(list, p.page).map((f) => friendShip(f, me.id)));
});
route('GET', '/api/user/{username}/friends/{page}', true, (req, res, p, me) => {
  const u = findUser(p.username);
  if (!u) return fail(res, -1, 'No such user');
  // The app shows each row's user other than the asker (FriendShip.getOtherUser): the owner's
  // friend stands on both sides, so that user is the friend even when the friend is the asker.
  ok(res, page(friendsOf(u.id), p.page).map((f) => {
    const friend = f.friender === u.id ? f.friended : f.friender;
    return friendShip({ friender: friend, friended: friend }, me.id);
  }));
});

route('GET', '/api/users/random', true, (req, res, p, me) => {
  const others = [...users.values()].filter((u) => u.id !== me.id);
  for (let i = others.length - 1; i > 0; i--) {
    const j = Math.floor(Math.random() * (i + 1));
    [others[i], others[j]] = [others[j], others[i]];
  }
  ok(res, others.slice(0, PAGE_SIZE).map((u) => userEntity(u, me.id)));
});
route('POST', '/api/users/{query}/get', true, (req, res, p, me) => {
  const q = p.query.toLowerCase();
  const found = [...users.values()].filter((u) => u.id !== me.id
    && (u.username.toLowerCase().includes(q) || u.name.toLowerCase().includes(q)));
  ok(res, found.slice(0, PAGE_SIZE).map((u) => userEntity(u, me.id)));
});
route('GET', '/api/users/online', true, (req, res) => {
  ok(res, Object.keys(io.sockets.adapter.rooms).filter((r) => users.has(r)).length);
});
route('GET', '/api/header', true, (req, res) => ok(res, HEADER_ITEMS));
// The feed's app cards: bare lists, as ApiClient reads them.
route('GET', '/api/apps/cards/{type}', false, (req, res, p) => send(res, 200, APP_CARDS[p.type] || []));
route('GET', '/api/apps/native/{size}', false, (req, res, p) => send(res, 200, APP_CARDS[p.size] || []));

// ---- messages ----
function hatch(m) {
  if (m.hatched) return;
  m.hatched = true;
  push(m.receiver, 8, 'A Message just hatched', fromExtras(users.get(m.sender), { message: serverMessage(m, m.receiver) }));
  push(m.sender, 9, 'A Message just hatched', fromExtras(users.get(m.sender), { message: serverMessage(m, m.sender) }));
}
route('POST', '/api/message/send/new', true, (req, res, p, me, b) => {
  const to = findUser((b.sent_to && (b.sent_to.id || b.sent_to._id)) || b.user);
  if (!to) return fail(res, -1, 'No such user');
  const t = now();
  const m = {
    id: newId(), sentId: b.id || b._id, sender: me.id, receiver: to.id, type: b.type, text: b.message_text,
    image: b.message_image, anonymous: !!b.is_anonymous, hatchable: !!b.hatchable, hatched: b.is_hatched !== false,
    hatchAt: b.hatch_at, replyId: b.reply_id, wingRef: b.wing_ref, isWing: false, likes: 0,
    createdAt: b.createdAt || t, acked: false,
  };
  messages.set(m.id, m);
  if (m.hatchable && !m.hatched) setTimeout(() => hatch(m), Math.min(Math.max(0, (m.hatchAt || t) - t), 0x7fffffff));
  push(to.id, 6, `${me.name}: ${m.text || ''}`, fromExtras(me, { message: serverMessage(m, to.id) }));
  ok(res, serverMessage(m, me.id));
});

route('GET', '/api/message/unAcknowledged', true, (req, res, p, me) => {
  ok(res, [...messages.values()].filter((m) => m.receiver === me.id && !m.acked).map((m) => serverMessage(m, me.id)));
});

route('POST', '/api/message/sendAcknowledgment', true, (req, res, p, me, b) => {
  for (const raw of Array.isArray(b) ? b : []) {
    const m = messages.get(String(raw).replace(/^my_/, ''));
    if (!m || m.receiver !== me.id || m.acked) continue;
    m.acked = true;
    const sender = users.get(m.sender);
    if (m.isWing) push(sender.id, 601, 'Your wing reached someone', fromExtras(sender, { message: serverMessage(m, sender.id) }));
    else push(sender.id, 7, 'Message delivered', fromExtras(me, { message: serverMessage(m, sender.id) }));
  }
  ok(res, 'acknowledged');
});

route('POST', '/api/message/{id}/like', true, (req, res, p, me) => {
  const m = messages.get(p.id);
  if (!m || !m.isWing || m.receiver !== me.id) return fail(res, -1, 'No such wing');
  m.likes += 1;
  const winger = users.get(m.sender);
  push(winger.id, 602, 'Someone liked your wing', fromExtras(winger, { message: serverMessage(m, winger.id) }));
  ok(res, { likes: m.likes });
});

// ---- wings: sent to a random other user, locked until they hatch ----
route('POST', '/api/wing/send', true, (req, res, p, me, b) => {
  if (!b.wing) return fail(res, -2, 'Write a wing first');
  const t = now();
  const w = { ref: newId(), winger: me.id, wing: String(b.wing), createdAt: t, fireAfter: t + WING_HATCH * 1000, messageId: null };
  wings.set(w.ref, w);
  // A wing goes to someone who is online when anyone is, else to anyone.
  const everyone = [...users.values()].filter((u) => u.id !== me.id);
  const online = everyone.filter((u) => io.sockets.adapter.rooms[u.id]);
  const others = online.length ? online : everyone;
  if (others.length) {
    const to = others[Math.floor(Math.random() * others.length)];
    const m = {
      id: newId(), sender: me.id, receiver: to.id, type: 0, text: w.wing, anonymous: true, hatchable: true,
      hatched: false, hatchAt: w.fireAfter, wingRef: w.ref, isWing: true, likes: 0, createdAt: t, acked: false,
    };
    messages.set(m.id, m);
    w.messageId = m.id;
    push(to.id, 600, 'A wing landed for you', fromExtras(me, { message: serverMessage(m, to.id) }));
  }
  ok(res, { wing_ref: w.ref, fireAfter: w.fireAfter, winger: me.id, wing: w.wing, createdAt: t, updatedAt: t, __v: 0 });
});

route('POST', '/api/transactions/spend/gummies', true, (req, res, p, me, b) => {
  if (b.product_id !== 'unlock_message') return fail(res, -1, 'Unknown product');
  const m = messages.get(b.extra);
  if (!m || !m.isWing || m.receiver !== me.id) return fail(res, -1, 'No such wing');
  const left = (m.hatchAt || 0) - now();
  const price = left > 0 ? WING_RATE * Math.max(1, Math.floor(left / 3600000)) : 0;
  if (me.gems < price) return fail(res, -2, 'Insufficient gems');
  me.gems -= price;
  m.hatchAt = Math.min(m.hatchAt || 0, now());
  m.hatched = true;
  ok(res, 'unlocked');
});

// ---- strangers ----
route('POST', '/api/test/stranger/{gender}/{location}/search', true, (req, res, p, me) => {
  const other = searching.find((id) => id !== me.id && users.has(id));
  if (!other) {
    if (!searching.includes(me.id)) searching.push(me.id);
    return ok(res, 'searching');
  }
  searching = searching.filter((id) => id !== other && id !== me.id);
  const o = users.get(other);
  push(o.id, 900, 'Stranger found', fromExtras(me, { extra: JSON.stringify(userEntity(me, o.id)) }));
  push(me.id, 900, 'Stranger found', fromExtras(o, { extra: JSON.stringify(userEntity(o, me.id)) }));
  ok(res, 'matched');
});
route('POST', '/api/stranger/stop/search', true, (req, res, p, me) => {
  searching = searching.filter((id) => id !== me.id);
  ok(res, 'stopped');
});
route('POST', '/api/stranger/conversation/leave', true, (req, res, p, me) => {
  const other = findUser(new URL(req.url, 'http://x').searchParams.get('other_user'));
  if (!other) return fail(res, -1, 'No such user');
  push(other.id, 901, `${me.name} left the chat`, fromExtras(me, { extra: me.id }));
  ok(res, 'left');
});

// ---- server ----
const server = http.createServer(async (req, res) => {
  const path = req.url.split('?')[0];
  for (const r of routes) {
    const match = req.method === r.method && r.regex.exec(path);
    if (!match) continue;
    const me = userOf(req);
    if (r.auth && !me) return send(res, 401, { statusCode: -401, message: 'Unauthorized' });
    if (me) me.lastSeen = now();
    const body = req.method === 'POST' ? await readBody(req) : {};
    try {
      const params = {};
      for (const [k, v] of Object.entries(match.groups || {})) params[k] = decodeURIComponent(v);
      return r.handler(req, res, params, me, body);
    } catch (e) {
      console.error(e);
      return send(res, 500, { statusCode: -500, message: String(e.message) });
    }
  }
  send(res, 404, { statusCode: -404, message: 'Not found' });
});

// The websocket handshake carries the app's Authorization header. Without a valid token the
// handshake is refused (engine.io answers 400, the client sees connect_error), so the app's
// SocketManager refreshes its token and reconnects.
io = socketIo(server, { serveClient: false, allowRequest: (req, fn) => (userOf(req) ? fn(null, true) : fn(4, false)) });
io.use((socket, next) => {
  const u = userOf(socket.request);
  if (!u) return next(new Error('Unauthorized'));
  socket.userId = u.id;
  next();
});

const day = (ms) => Math.floor(ms / 86400000);
io.on('connection', (socket) => {
  const u = users.get(socket.userId);
  socket.join(u.id);
  u.lastSeen = now();
  for (const p of u.pending) deliver(socket, u, p);
  // Daily bonus on the first connection of a day; a streak of days raises it, up to day 7.
  const today = day(now());
  if (u.bonusDay !== today) {
    u.bonusStreak = u.bonusDay === today - 1 ? (u.bonusStreak % 7) + 1 : 1;
    u.bonusDay = today;
    const gems = 5 * u.bonusStreak;
    u.gems += gems;
    push(u.id, 1200, 'Daily bonus', fromExtras(u, { extra: JSON.stringify({ day_no: u.bonusStreak, gem_count: gems }) }));
  }
  socket.on('disconnect', () => { u.lastSeen = now(); });
});

server.listen(PORT, HOST, () => console.log(`app server stand-in listening on http://${HOST}:${PORT}`));

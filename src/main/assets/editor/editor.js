// The editing page of RichEditor. The app calls RE.*; the page calls back window.RichEditor
// (onTextChange after each change, onLinkClick when a link is tapped). Texts from the app come
// URL-encoded (URLEncoder: spaces as '+').
var RE = {};

RE.editor = document.getElementById('editor');

RE.decode = function (text) {
    return decodeURIComponent(text.replace(/\+/g, '%20'));
};

RE.callback = function () {
    window.RichEditor.onTextChange(RE.editor.innerHTML);
};

RE.setHtml = function (contents) {
    RE.editor.innerHTML = RE.decode(contents);
    RE.callback();
};

RE.setPadding = function (left, top, right, bottom) {
    RE.editor.style.padding = top + ' ' + right + ' ' + bottom + ' ' + left;
};

RE.setInputEnabled = function (enabled) {
    RE.editor.contentEditable = String(enabled);
};

RE.focus = function () {
    var range = document.createRange();
    range.selectNodeContents(RE.editor);
    range.collapse(false);
    var selection = window.getSelection();
    selection.removeAllRanges();
    selection.addRange(range);
    RE.editor.focus();
};

RE.blurFocus = function () {
    RE.editor.blur();
};

// bold, italic, underline, strikeThrough, justifyLeft/Center/Right, foreColor
RE.exec = function (command, value) {
    document.execCommand(command, false, value === undefined ? null : RE.decode(value));
    RE.callback();
};

RE.insertLink = function (link, title) {
    var a = document.createElement('a');
    a.href = RE.decode(link);
    a.textContent = RE.decode(title);
    document.execCommand('insertHTML', false, a.outerHTML);
    RE.callback();
};

RE.findLink = function (text, link) {
    var links = RE.editor.getElementsByTagName('a');
    for (var i = 0; i < links.length; i++) {
        if (links[i].textContent === text && (link === undefined || links[i].getAttribute('href') === link)) {
            return links[i];
        }
    }
    return null;
};

RE.deleteLink = function (text) {
    var a = RE.findLink(RE.decode(text));
    if (a) {
        a.parentNode.replaceChild(document.createTextNode(a.textContent), a);
        RE.callback();
    }
};

RE.updateLink = function (oldText, oldTitle, oldLink, title, link) {
    var a = RE.findLink(RE.decode(oldText), RE.decode(oldLink));
    if (a) {
        a.setAttribute('href', RE.decode(link));
        a.textContent = RE.decode(title);
        RE.callback();
    }
};

RE.editor.addEventListener('input', RE.callback);

RE.editor.addEventListener('click', function (event) {
    var a = event.target.closest('a');
    if (a) {
        event.preventDefault();
        var rect = a.getBoundingClientRect();
        window.RichEditor.onLinkClick(a.textContent, a.textContent, a.getAttribute('href'), rect.left, rect.bottom);
    }
});

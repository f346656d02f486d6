#!/bin/bash
# Runs at Maven's initialize phase:
# 1. copies src/main/java to target/src, less the files that build-excludes.txt keeps out of the build;
# 2. unpacks the AAR libraries: their classes go to target/classes, their res/ into the aapt run;
# 3. pins the ids of the committed gov/ks/kaohsiungbus/R.java (target/res/values/public.xml, for the
#    resources that src/main/res holds), compiles all resources with Debian's aapt into target/resources.ap_
#    and writes R.java for the app and each library package; the committed R.java of the app's package is
#    the one built, so aapt's copy of it is dropped (its build copy takes aapt's attr ids, which aapt1 cannot pin);
# 4. writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")"
t=target
app=gov.ks.kaohsiungbus
# the project's packages whose R the code imports
own=($app.model $app.favorite $app.ui.information $app.notify $app.order $app.planning $app.route.detail
  $app.route.search tms.tw.governmentcase.KaohsiungBus com.norbeno.widget)
rm -rf $t/src
python3 - <<'PY'
import os, shutil
out = [l.strip() for l in open('build-excludes.txt') if l.strip() and not l.startswith('#')]
for root, _, files in os.walk('src/main/java'):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), 'src/main/java')
        if not any(rel == o or (o.endswith('/') and rel.startswith(o)) for o in out):
            os.makedirs(os.path.join('target/src', os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, f), os.path.join('target/src', rel))
PY

rm -rf $t/res; cp -r src/main/res $t/res
# aapt1 has no navigation resource folder: a graph goes to xml/ and is named in values as a navigation item;
# aapt1 makes no ids from xml/, so the graphs' ids are declared there too
if [ -d $t/res/navigation ]; then
  mkdir -p $t/res/xml $t/res/values
  { echo '<resources>'
    for g in $t/res/navigation/*.xml; do n=$(basename "$g" .xml); mv "$g" $t/res/xml/; echo "<item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done
    grep -ohE '@\+?id/[A-Za-z0-9_]+' $t/res/xml/*.xml | sed 's/+//' | sort -u | sed 's|@id/\(.*\)|<item type="id" name="\1"/>|'
    echo '</resources>'; } > $t/res/values/navigation.xml
  rmdir $t/res/navigation
fi
res=(-S $t/res)
pk=()
for f in $t/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $t/classes
  # Kotlin finds a library's top-level functions (bundleOf, viewModelScope, ...) through its .kotlin_module
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d $t/classes 2>/dev/null || true; }
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    # aapt1 wants <item type="id">, no format on an android: attribute, and @+id before an id is declared
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/="@id\//="@+id\//g' {} +
    res+=(-S "$d/res"); pk+=("$p")
  fi
done

python3 - src/main/java/gov/ks/kaohsiungbus/R.java $t/res $t/res/values/public.xml <<'PY'
import os, re, sys
rjava, resdir, out = sys.argv[1:]
have = set()
for root, _, files in os.walk(resdir):
    kind = os.path.basename(root).split('-')[0]
    for f in files:
        p = os.path.join(root, f)
        text = open(p, encoding='utf-8').read() if f.endswith('.xml') else ''
        have.update(('id', m) for m in re.findall(r'@\+id/(\w+)', text))
        if kind != 'values':
            have.add((kind, f.split('.')[0]))
            continue
        for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([\w.]+)"', text):
            tag = {'string-array': 'array', 'integer-array': 'array', 'item': None}.get(tag, tag)
            if tag is None:
                m = re.search(r'<item\s[^>]*type="(\w+)"[^>]*name="%s"|<item\s[^>]*name="%s"[^>]*type="(\w+)"' % (name, name), text)
                tag = m and (m.group(1) or m.group(2))
            if tag and not name.startswith('android:'):
                have.add((tag, name.replace('.', '_')))
rows, kind = [], None
for line in open(rjava, encoding='utf-8'):
    m = re.search(r'class (\w+) \{', line)
    if m:
        kind = m.group(1)
    m = re.search(r'int (\w+)=(0x[0-9a-f]+);', line)
    # aapt1 wants attr as the first type (0x01): the committed 0x7f04 attr ids cannot be pinned
    if m and kind not in ('styleable', 'attr') and (kind, m.group(1)) in have:
        name = m.group(1)
        if kind == 'style':
            # a style's R name has _ for the . of its resource name
            for tag, real in re.findall(r'<(style)\s[^>]*name="([\w.]+)"', '\n'.join(
                    open(os.path.join(r, f), encoding='utf-8').read() for r, _, fs in os.walk(resdir)
                    for f in fs if os.path.basename(r).startswith('values'))):
                if real.replace('.', '_') == name:
                    name = real
        rows.append('  <public type="%s" name="%s" id="%s"/>' % (kind, name, m.group(2)))
open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(rows))
# aapt1 checks public.xml before it reads the ids that layouts and menus declare: declare those in values too
declared = set(re.findall(r'type="id" name="(\w+)"', ''.join(open(os.path.join(resdir, 'values', f), encoding='utf-8').read()
                                                          for f in os.listdir(os.path.join(resdir, 'values')) if f != 'public.xml')))
ids = sorted(name for kind, name in have if kind == 'id' and name not in declared)
open(os.path.join(os.path.dirname(out), 'ids_declared.xml'), 'w').write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join('  <item type="id" name="%s"/>' % i for i in ids))
PY

mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pk[*]}:${own[*]}")"
# the committed R's attr ids (0x7f04...) cannot be aapt1's (attr is its type 0x01): its attr values and the
# styleable arrays made of them take aapt's ids, so obtainStyledAttributes finds the attributes
python3 - $t/generated-sources/r/${app//.//}/R.java $t/src/${app//.//}/R.java <<'PY'
import re, sys
gen, committed = (open(f, encoding='utf-8').read() for f in sys.argv[1:])
def attrs(text):
    m = re.search(r'class attr \{(.*?)\n    \}|class attr \{(.*?)\n  \}', text, re.S)
    return dict(re.findall(r'int (\w+)\s*=\s*(0x[0-9a-f]+);', (m.group(1) or m.group(2)) if m else ''))
new, old = attrs(gen), attrs(committed)
by_old = {v: new[k] for k, v in old.items() if k in new}
out = re.sub(r'0x7f04[0-9a-f]{4}', lambda m: by_old.get(m.group(0), m.group(0)), committed)
open(sys.argv[2], 'w', encoding='utf-8').write(out)
PY
rm -f $t/generated-sources/r/${app//.//}/R.java
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$app
P
